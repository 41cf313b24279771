/*
 * Zero-argument callback that calls performClick on the binding's secondContainerLayout, so that
 * view's own click handling runs.
 */
package app.moreoptions.callbacks;

import app.databinding.NativeAdDetailBinding;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;

public final class ClickSaveButtonCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MoreOptionsActivity activity;

    public ClickSaveButtonCallback(MoreOptionsActivity moreOptionsActivity) {
        super(0);
        this.activity = moreOptionsActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        NativeAdDetailBinding nativeAdDetailBinding = this.activity.binding;
        // If binding is unset, Kotlin's uninitialized-property exception naming binding is thrown;
        // the throw null after it is never reached.
        if (nativeAdDetailBinding != null) {
            nativeAdDetailBinding.secondContainerLayout.performClick();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
