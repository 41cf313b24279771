/*
 * Callback taking a String that shows it as a long toast on the activity's application context,
 * then returns Unit.
 */
package app.moreoptions.callbacks;

import android.widget.Toast;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;

public final class ShowToastCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MoreOptionsActivity activity;

    public ShowToastCallback(MoreOptionsActivity moreOptionsActivity) {
        super(1);
        this.activity = moreOptionsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException; duration 1 is Toast.LENGTH_LONG.
        String str = (String) obj;
        Toast.makeText(this.activity.getApplicationContext(), str, 1).show();
        return kotlin.Unit.INSTANCE;
    }
}
