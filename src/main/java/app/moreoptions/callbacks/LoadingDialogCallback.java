/*
 * Callback taking a Boolean: true shows the activity's loadingDialog and false dismisses it. It
 * returns Unit either way.
 */
package app.moreoptions.callbacks;

import kotlin.jvm.internal.Intrinsics;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;
import dialog.LoadingDialog;

public final class LoadingDialogCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MoreOptionsActivity activity;

    public LoadingDialogCallback(MoreOptionsActivity moreOptionsActivity) {
        super(1);
        this.activity = moreOptionsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null argument fails this check under the name it instead of reaching the unboxing
        // below.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            LoadingDialog loadingDialog = this.activity.loadingDialog;
            // On both branches an unset loadingDialog throws Kotlin's uninitialized-property
            // exception, so show and dismiss are never called on null.
            if (loadingDialog != null) {
                loadingDialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } else {
            LoadingDialog loadingDialog2 = this.activity.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
