package app.moreoptions.callbacks;

import android.widget.Toast;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;

/**
 * On a true result this sets returnToMain, shows the disconnect-success toast and then calls
 * E.b(). A false result does nothing.
 */
public final class OnDisconnectCallback extends id.j_2 implements hd.l_2 {
    public final MoreOptionsActivity activity;

    public OnDisconnectCallback(MoreOptionsActivity moreOptionsActivity) {
        super(1);
        this.activity = moreOptionsActivity;
    }

    @Override
    public final Object d(Object obj) {
        Boolean bool = (Boolean) obj;
        id.i_2.e(bool, "it");
        if (bool.booleanValue()) {
            MoreOptionsActivity moreOptionsActivity = this.activity;
            // This is set before the toast and E.b() run.
            moreOptionsActivity.returnToMain = true;
            Toast.makeText(moreOptionsActivity.getApplicationContext(), R.string.tmdb_disconnect_success, 1).show();
            this.activity.E.b();
        }
        return wc.l_2.a;
    }
}
