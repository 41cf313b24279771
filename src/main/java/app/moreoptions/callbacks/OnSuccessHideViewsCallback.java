/*
 * Callback taking a Boolean. On true it marks purchaseDetailsEmpty false in the activity's prefs,
 * hides the binding's groupView and nativeAdView, and posts an ActivityRunnable to mainHandler. On
 * false it leaves everything unchanged.
 */
package app.moreoptions.callbacks;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.NativeAdDetailBinding;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;
import runnables.ActivityRunnable;

public final class OnSuccessHideViewsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MoreOptionsActivity activity;

    public OnSuccessHideViewsCallback(MoreOptionsActivity moreOptionsActivity) {
        super(1);
        this.activity = moreOptionsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            MoreOptionsActivity moreOptionsActivity = this.activity;
            // The prefs change happens before binding is checked, so it is kept even if an unset
            // binding throws right after.
            moreOptionsActivity.getPrefs().purchaseDetailsEmpty = false;
            NativeAdDetailBinding nativeAdDetailBinding = moreOptionsActivity.binding;
            if (nativeAdDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so both views stop taking up layout space.
            nativeAdDetailBinding.groupView.setVisibility(8);
            NativeAdDetailBinding nativeAdDetailBinding2 = moreOptionsActivity.binding;
            if (nativeAdDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nativeAdDetailBinding2.nativeAdView.setVisibility(8);
            // The runnable is handed to mainHandler.post only after both views are hidden.
            moreOptionsActivity.mainHandler.post(new ActivityRunnable(moreOptionsActivity, 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
