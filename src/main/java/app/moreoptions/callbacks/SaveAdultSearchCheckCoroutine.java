/*
 * Coroutine body that writes the adult-search choice into the view model's preferencesEditor under
 * the key AdultSearch. invoke builds a fresh copy through create, carrying the same view model and
 * flag, and starts it with Unit. invokeSuspend makes no suspending call, so the write happens on
 * the first resumption.
 */
package app.moreoptions.callbacks;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quavivio.watchlist.ui.moreoptions.MoreOptionsViewModel$saveAdultSearchCheck$1", f = "MoreOptionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAdultSearchCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MoreOptionsViewModel viewModel;
    public final boolean adultSearch;

    public SaveAdultSearchCheckCoroutine(MoreOptionsViewModel moreOptionsViewModel, boolean adultSearch, kotlin.coroutines.Continuation<? super SaveAdultSearchCheckCoroutine> continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = moreOptionsViewModel;
        this.adultSearch = adultSearch;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The obj argument, the scope, is ignored; only the captured view model and flag are
        // copied.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SaveAdultSearchCheckCoroutine(this.viewModel, this.adultSearch, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        return ((SaveAdultSearchCheckCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj_2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any write happens.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.preferencesEditor.putBoolean("AdultSearch", this.adultSearch);
        return kotlin.Unit.INSTANCE;
    }
}
