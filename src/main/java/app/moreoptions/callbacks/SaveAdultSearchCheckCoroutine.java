package app.moreoptions.callbacks;

@cd.e(c = "com.quavivio.watchlist.ui.moreoptions.MoreOptionsViewModel$saveAdultSearchCheck$1", f = "MoreOptionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAdultSearchCheckCoroutine extends cd.g_2 implements hd.p {
    public final MoreOptionsViewModel viewModel;
    public final boolean adultSearch;

    public SaveAdultSearchCheckCoroutine(MoreOptionsViewModel moreOptionsViewModel, boolean adultSearch, ad.d_2<? super SaveAdultSearchCheckCoroutine> continuation) {
        super(continuation);
        this.viewModel = moreOptionsViewModel;
        this.adultSearch = adultSearch;
    }

    @Override
    public final ad.d_2<wc.l_2> a(Object obj, ad.d_2<?> continuation) {
        // Each start gets a fresh instance carrying the same view model and flag.
        return (ad.d_2<wc.l_2>) (ad.d_2) new SaveAdultSearchCheckCoroutine(this.viewModel, this.adultSearch, (ad.d_2) continuation);
    }

    @Override
    public final Object e(Object obj, Object obj_2) {
        return ((SaveAdultSearchCheckCoroutine) (Object) a((xf.x_2) obj, (ad.d_2) obj_2)).g(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        b6.b0_2.h(obj);
        // The key has to match wherever this preference is read.
        this.viewModel.preferences.putBoolean("AdultSearch", this.adultSearch);
        return kotlin.Unit.INSTANCE;
    }
}
