/*
 * Zero-argument callback that calls acknowledgePurchase on the held activity with the held
 * Purchase and returns Unit.
 */
package app.moreoptions.callbacks;

import com.android.billingclient.api.Purchase;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;

public final class PurchaseCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MoreOptionsActivity activity;
    public final Purchase purchase;

    public PurchaseCallback(MoreOptionsActivity moreOptionsActivity, Purchase purchase) {
        super(0);
        this.activity = moreOptionsActivity;
        // Both references are strong, so the activity stays reachable for as long as this callback
        // is.
        this.purchase = purchase;
    }

    @Override
    public final kotlin.Unit invoke() {
        MoreOptionsActivity moreOptionsActivity = this.activity;
        Purchase purchase = this.purchase;
        int requestCode = MoreOptionsActivity.dialogRequestCode;
        moreOptionsActivity.acknowledgePurchase(purchase);
        return kotlin.Unit.INSTANCE;
    }
}
