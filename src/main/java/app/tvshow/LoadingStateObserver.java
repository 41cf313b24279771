/*
 * Mirrors a Boolean loading flag from LiveData onto the activity's loading dialog: true shows the
 * dialog and false dismisses it. The activity must set its shareHelper dialog before the first
 * value arrives.
 */
package app.tvshow;

import androidx.lifecycle.Observer;

import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import dialog.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver implements Observer {
    public final TvShowActivity activity;

    public LoadingStateObserver(TvShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TvShowActivity tvShowActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int noFlags = TvShowActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(tvShowActivity, "this$0");
        // A null value fails here, so the observed data must only ever carry true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        LoadingDialog loadingDialog;
        if (booleanValue) {
            loadingDialog = tvShowActivity.shareHelper;
            // An unset dialog throws an UninitializedPropertyAccessException naming loadingDialog,
            // so a missed setup shows up at once instead of being ignored.
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.show();
            return;
        }
        loadingDialog = tvShowActivity.shareHelper;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
    }
}
