package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.quavivio.watchlist.R
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity

/** The "Pro" product's details: starts its purchase, or tells that billing is not available. */
class ProductDetailsCallback(private val kind: Int, private val activity: MoreOptionsActivity) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        val product = productDetailsList.firstOrNull()
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || product == null) {
            activity.showPurchaseMessage(R.string.billing_unavailable, true)
            return
        }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build())
        ).build()
        activity.billingClient.launchBillingFlow(activity, params)
    }
}
