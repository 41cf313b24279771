/*
 * On the Play Billing product-details answer, builds purchase parameters for every returned
 * product and tags them with the current Firebase user's uid. It launches the billing flow from
 * MoreOptionsActivity and maps the launch's response code onto the view model's message and
 * loading states.
 */
package app.billing

import app.moreoptions.callbacks.ClickSaveButtonCallback as PurchaseHistoryCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.quavivio.watchlist.R
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity

/**
 * The "Pro" product's details: opens its purchase screen for the signed-in Firebase user. The
 * purchase itself comes back through the activity's purchasesUpdatedListener; a product already
 * owned is looked up in the purchase history, and other failures are told.
 */
class ProductDetailsCallback(private val kind: Int, private val activity: MoreOptionsActivity) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        // Precondition: a Firebase user is signed in, because currentUser!! throws otherwise. The
        // user's uid goes to Play as the account id.
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsList.map {
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it).build()
            })
            .setObfuscatedAccountId(activity.firebaseAuth.currentUser!!.uid)
            .setIsOfferPersonalized(true)
            .build()
        val viewModel = activity.viewModel
        when (activity.billingClient.launchBillingFlow(activity, params).responseCode) {
            // OK only means the purchase screen opened, so nothing is shown yet.
            BillingClient.BillingResponseCode.OK -> Unit
            BillingClient.BillingResponseCode.DEVELOPER_ERROR ->
                viewModel.messageState.value = activity.getString(R.string.subscription_is_not_properly_supported)
            // For a product already owned with a user signed in, loading is switched on and the
            // purchase history is checked for the Pro product id. PurchaseHistoryCallback receives
            // the result, and the welcome and error texts are passed along with it.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> activity.firebaseAuth.currentUser?.let {
                viewModel.loadingState.value = true
                viewModel.checkPurchaseHistories(it.uid, "cinelist_pro_rg2002", activity.getString(R.string.welcome_back_message),
                    activity.getString(R.string.local_exception), PurchaseHistoryCallback(activity))
            }
            else -> viewModel.messageState.value = activity.getString(R.string.purchase_error)
        }
    }
}
