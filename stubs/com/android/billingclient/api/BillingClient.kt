/*
 * Stand-in for Google Play Billing: not the real service. The Play Store's billing service is not
 * here, so every call answers BILLING_UNAVAILABLE, no product is ever owned and a purchase flow
 * never completes: the "Pro" purchase (it removes the ads) stays unpaid. Only a test may set the
 * purchases (setPurchasesForTest); then calls answer OK, the product asked for is found, purchase
 * queries return those purchases and a purchase flow ends with them (with none: cancelled by the
 * user). It has only the members the app calls.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    object FeatureType {
        const val SUBSCRIPTIONS = "subscriptions"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener)
    }

    /** Answers at once and never reports a disconnect, so the caller has nothing to reconnect. */
    fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(result())

    fun endConnection() {}

    fun isFeatureSupported(feature: String) = result()

    fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(), purchasesForTest.orEmpty())

    /** There is no product catalogue: only with test purchases is the product found. */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(result(), if (purchasesForTest == null) emptyList() else listOf(ProductDetails()))

    /** No purchase screen: the flow ends unavailable, or with the test purchases (none: cancelled by the user). */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchases = purchasesForTest
        val ended = if (purchases?.isEmpty() == true) BillingResult(BillingResponseCode.USER_CANCELED) else result()
        Handler(Looper.getMainLooper()).post { listener?.onPurchasesUpdated(ended, purchases) }
        return result()
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(result())

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
        listener.onConsumeResponse(result(), params.purchaseToken)

    companion object {
        private var purchasesForTest: List<Purchase>? = null

        /** For tests only (the app never calls it): the purchases the user owns; null for none. */
        @JvmStatic
        fun setPurchasesForTest(purchases: List<Purchase>?) {
            purchasesForTest = purchases
        }

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        private fun result() = BillingResult(
            if (purchasesForTest == null) BillingResponseCode.BILLING_UNAVAILABLE else BillingResponseCode.OK)
    }
}

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

/** A purchase as the store describes it in JSON (tests build one from its JSON). */
class Purchase(originalJson: String, signature: String) {
    private val json = JSONObject(originalJson)

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }

    val purchaseToken: String get() = json.optString("purchaseToken")
    val products: List<String> get() = listOf(json.optString("productId"))
    val orderId: String? get() = json.optString("orderId")
    val purchaseTime: Long get() = json.optLong("purchaseTime")
    /** 4 in the JSON is a pending purchase; anything else counts as purchased. */
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) != 4) PurchaseState.PURCHASED else PurchaseState.PENDING
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)
    val accountIdentifiers: AccountIdentifiers? get() = AccountIdentifiers(json.optString("obfuscatedAccountId"))
}

class AccountIdentifiers internal constructor(val obfuscatedAccountId: String?)

/** Made only when a test set purchases. */
class ProductDetails internal constructor()

class QueryProductDetailsParams private constructor() {
    class Product private constructor() {
        class Builder internal constructor() {
            fun setProductId(productId: String) = this

            fun setProductType(productType: String) = this

            fun build() = Product()
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        fun setProductList(productList: List<Product>) = this

        fun build() = QueryProductDetailsParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor() {
    class ProductDetailsParams private constructor() {
        class Builder internal constructor() {
            fun setProductDetails(productDetails: ProductDetails) = this

            fun build() = ProductDetailsParams()
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) = this

        fun setObfuscatedAccountId(obfuscatedAccountId: String) = this

        fun setIsOfferPersonalized(isOfferPersonalized: Boolean) = this

        fun build() = BillingFlowParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor() {
    class Builder internal constructor() {
        fun setPurchaseToken(purchaseToken: String) = this

        fun build() = AcknowledgePurchaseParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken = ""

        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }

        fun build() = ConsumeParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
