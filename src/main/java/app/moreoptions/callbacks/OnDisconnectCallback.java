/*
 * Callback taking a Boolean. On true it sets returnToMain, shows a long toast with the
 * disconnect-success string and triggers a back press through the dispatcher. On false it does
 * nothing.
 */
package app.moreoptions.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;

public final class OnDisconnectCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MoreOptionsActivity activity;

    public OnDisconnectCallback(MoreOptionsActivity moreOptionsActivity) {
        super(1);
        this.activity = moreOptionsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            MoreOptionsActivity moreOptionsActivity = this.activity;
            // returnToMain is set before the back press, so it is already true when onBackPressed
            // is called.
            moreOptionsActivity.returnToMain = true;
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(moreOptionsActivity.getApplicationContext(), R.string.tmdb_disconnect_success, 1).show();
            this.activity.getOnBackPressedDispatcher().onBackPressed();
        }
        return kotlin.Unit.INSTANCE;
    }
}
