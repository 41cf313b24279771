/*
 * Deferred action that calls consumePurchase on the activity with the stored token and a
 * SaveTokenCallback built from the same activity and token.
 */
package app.moreoptions.callbacks;

import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;

public final class LoadTokenCallback extends id.j_2 implements hd.a_2 {
    public final MoreOptionsActivity activity;
    public final String token;

    public LoadTokenCallback(MoreOptionsActivity moreOptionsActivity, String str) {
        super(0);
        this.activity = moreOptionsActivity;
        this.token = str;
    }

    @Override
    public final Object j() {
        MoreOptionsActivity moreOptionsActivity = this.activity;
        String str = this.token;
        // If consumePurchase invokes this callback, it passes this same token on to the view
        // model's savePurchaseToken.
        SaveTokenCallback saveTokenCallback = new SaveTokenCallback(moreOptionsActivity, str);
        int requestCode = MoreOptionsActivity.dialogRequestCode;
        moreOptionsActivity.consumePurchase(str, saveTokenCallback);
        return wc.l_2.a;
    }
}
