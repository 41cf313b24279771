/*
 * Deferred action that passes the userId from the activity's content preferences, together with
 * this purchase's token, to the view model's savePurchaseToken.
 */
package app.moreoptions.callbacks;

import com.android.billingclient.api.Purchase;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;

public final class SavePurchaseTokenCallback extends id.j_2 implements hd.a_2 {
    public final MoreOptionsActivity activity;
    public final Purchase purchase;

    public SavePurchaseTokenCallback(MoreOptionsActivity moreOptionsActivity, Purchase purchase) {
        super(0);
        this.activity = moreOptionsActivity;
        this.purchase = purchase;
    }

    @Override
    public final Object j() {
        MoreOptionsActivity moreOptionsActivity = this.activity;
        MoreOptionsViewModel moreOptionsViewModel = moreOptionsActivity.viewModel;
        // A null viewModel goes to id.i_2.k with the property name, and the throw null after it
        // ensures savePurchaseToken is never reached.
        if (moreOptionsViewModel == null) {
            id.i_2.k("viewModel");
            throw null;
        }
        String str = moreOptionsActivity.getContentPreferences().userId;
        id.i_2.c(str);
        // The token is read from the Purchase when j() runs, not when the callback is built.
        String purchaseToken = this.purchase.getPurchaseToken();
        id.i_2.e(purchaseToken, "purchase.purchaseToken");
        moreOptionsViewModel.savePurchaseToken(str, purchaseToken);
        return wc.l_2.a;
    }
}
