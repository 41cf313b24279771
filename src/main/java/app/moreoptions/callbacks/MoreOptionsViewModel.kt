/*
 * ViewModel behind the more-options screen: it checks and records a pro purchase, clears the image
 * disk cache and logs the account out, and reports progress and results through LiveData. A
 * purchase check runs through checkPurchaseHistories, which calls the fetcher. On success it
 * passes the returned token to loadPremiumVersion. That method encrypts and stores the purchase
 * under the "PurchaseSku" preference key, then posts loading off and premium on.
 * uploadPurchaseInfoToBackend reaches the same storage path with a Billing Purchase.
 */
package app.moreoptions.callbacks

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.auth.ClearAccountUseCase
import billing.ProPurchaseFetcher
import billing.PurchaseResolver
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import app.security.EncryptionFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException as NetworkException
import app.prefs2.PreferenceStore
import app.result.Result

class MoreOptionsViewModel(
    private val encryptionFactory: EncryptionFactory,
    @JvmField val preferencesEditor: PreferenceStore,
    private val logoutUserFromTmdb: ClearAccountUseCase,
    private val uploadPurchaseToBackend: PurchaseResolver,
    private val checkPurchaseValidity: ProPurchaseFetcher
) : ViewModel() {
    /**
     * Set to true when a purchase check or logout starts, and posted false when it finishes or
     * fails.
     */
    val loadingState = MutableLiveData<Boolean>()
    val logoutResult = MutableLiveData<Boolean>()
    val messageState = MutableLiveData<String>()
    val premiumState = MutableLiveData<Boolean>()
    var isPremium: Boolean = false
    /** Whether a setting the main screen shows was changed here. */
    var hasChanges = false

    fun checkPurchaseHistories(
        sku: String,
        purchaseSku: String,
        successMessage: String,
        networkErrorMessage: String,
        error: () -> Unit
    ) {
        viewModelScope.launch {
            loadingState.value = true
            // The fetcher's success data is the purchase token, which is stored alongside
            // purchaseSku.
            when (val result = checkPurchaseValidity.invoke(sku)) {
                is Result.Success -> {
                    loadPremiumVersion(purchaseSku, result.data)
                    messageState.value = successMessage
                }
                is Result.Failure -> {
                    loadingState.postValue(false)
                    // An IOException (aliased NetworkException) shows networkErrorMessage; any
                    // other throwable goes to the caller's error callback instead.
                    when (result.throwable) {
                        is NetworkException -> messageState.value = networkErrorMessage
                        else -> error()
                    }
                }
            }
        }
    }

    fun loadPremiumVersion(purchaseSku: String, purchaseToken: String) {
        viewModelScope.launch {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // Stored encrypted as "sku;token"
                    val encryptedPurchaseToken = encryptionFactory.encrypt("$purchaseSku;$purchaseToken")
                    // For sku "pro" and token "abc", the encrypted form of "pro;abc" is stored
                    // under this key, which removePurchaseSku deletes.
                    preferencesEditor.putString("PurchaseSku", encryptedPurchaseToken)
                }
            }
            loadingState.postValue(false)
            premiumState.postValue(true)
        }
    }

    fun removePurchaseSku() {
        viewModelScope.launch {
            preferencesEditor.remove("PurchaseSku")
        }
    }

    fun clearAppCache(context: Context) = viewModelScope.launch {
        // Glide's clearDiskCache must run off the main thread, hence the IO dispatcher.
        withContext(Dispatchers.IO) {
            Glide.get(context).clearDiskCache()
        }
    }

    fun logoutFromTmdb() = viewModelScope.launch {
        loadingState.value = true
        // The Boolean returned by the use case is passed straight to logoutResult for the screen
        // to observe.
        val result = logoutUserFromTmdb.invoke(Unit)
        loadingState.postValue(false)
        logoutResult.postValue(result)
    }

    fun uploadPurchaseInfoToBackend(purchase: Purchase?) = viewModelScope.launch {
        uploadPurchaseToBackend.invoke(purchase)
        // A null purchase is still handed to the resolver, but premium is then not stored or
        // posted; otherwise the first product id is used as the sku.
        purchase?.run {
            loadPremiumVersion(products.first(), purchaseToken)
        }
    }
}
