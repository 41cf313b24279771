package app.moreoptions.callbacks;

import app.databinding.NativeAdDetailBinding;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;

public final class ClickSaveButtonCallback extends id.j_2 implements hd.a_2 {
    public final MoreOptionsActivity activity;

    public ClickSaveButtonCallback(MoreOptionsActivity moreOptionsActivity) {
        super(0);
        this.activity = moreOptionsActivity;
    }

    @Override
    public final Object j() {
        // Replays a tap on secondContainerLayout, so its click listener runs just as it would for
        // a user tap.
        NativeAdDetailBinding nativeAdDetailBinding = this.activity.binding;
        if (nativeAdDetailBinding != null) {
            nativeAdDetailBinding.secondContainerLayout.performClick();
            return wc.l_2.a;
        }
        // Reached only when the binding is unset; it never returns normally.
        id.i_2.k("binding");
        throw null;
    }
}
