/*
 * A settings screen where the user changes the content preference, adult-content inclusion and
 * theme, clears the app cache, rates the app, sends feedback, disconnects from TMDB and buys an
 * in-app product after Google and Firebase sign-in. onCreate injects dependencies, gets the view
 * model and sends every registered row click to one onClick dispatcher keyed by view id. Only when
 * prefs.showAds is true does it create the sign-in and billing clients and connect. Purchase
 * results from the live listener and from the owned-purchase query both go into
 * handlePurchaseResult, which maps response codes to messages or cleanup and passes OK lists on to
 * be acknowledged or consumed. The view model's LiveData, observed from onCreate, drive messages,
 * the loading dialog and hiding views.
 */
package com.quavivio.watchlist.ui.moreoptions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.quavivio.watchlist.Cinelist
import com.quavivio.watchlist.R
import com.quavivio.watchlist.ui.main.MainActivity

import app.callback.TopRatedMoviesObserver as AuthResultObserver
import app.billing.ProductDetailsCallback
import app.callback.SignInResultCallback
import app.databinding.NativeAdDetailBinding
import di.ViewModelFactory
import app.dialog.ConfirmDialogFragment
import app.dialog.ConfirmState
import app.moreoptions.callbacks.AcknowledgePurchaseCallback
import app.moreoptions.callbacks.AdultContentSwitchListener
import app.moreoptions.callbacks.CancelListener
import app.moreoptions.callbacks.ClearAppCacheCoroutine
import app.moreoptions.callbacks.ConfirmDialogCallback
import app.moreoptions.callbacks.ContentPreferenceChoiceListener
import app.moreoptions.callbacks.DismissListener
import app.moreoptions.callbacks.LoadingDialogCallback
import app.moreoptions.callbacks.OnDisconnectCallback as MessageObserver
import app.moreoptions.callbacks.MoreOptionsViewModel
import app.moreoptions.callbacks.OnSuccessHideViewsCallback
import app.moreoptions.callbacks.PurchaseConsumedCallback
import app.moreoptions.callbacks.ShowToastCallback as PurchaseMessageObserver
import app.moreoptions.callbacks.SaveAdultSearchCheckCoroutine
import app.moreoptions.callbacks.ShowToastCallback
import app.moreoptions.callbacks.OnSuccessHideViewsCallback as StateObserver
import app.moreoptions.callbacks.ThemeChoiceListener
import app.moreoptions.callbacks.UploadPurchaseInfoCoroutine
import dialog.LoadingDialog
import theme.ThemeSettings
import app.ui.base.BaseAdActivity

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so that each clickable row registered in onCreate is handled by
 * the single onClick method, which compares the view's id against the bound views.
 */
class MoreOptionsActivity : BaseAdActivity(), View.OnClickListener {

    /**
     * Set by the component injection call at the start of onCreate, so it must not be read before
     * that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: MoreOptionsViewModel
    lateinit var binding: NativeAdDetailBinding
    lateinit var loadingDialog: LoadingDialog
    lateinit var billingClient: BillingClient
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var firebaseAuth: FirebaseAuth
    /**
     * Set when the app cache is cleared, so back navigation restarts MainActivity in a fresh task
     * instead of only finishing.
     */
    @JvmField var returnToMain = false
    /**
     * Filled from the content_preferences array in onCreate and indexed by the stored preference,
     * so the stored index must lie within the array.
     */
    val contentPreferences = ArrayList<String>()
    /**
     * Runs on the main looper; onDestroy removes all of its pending callbacks and messages so
     * nothing posted runs after the activity is gone.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires; results go to
     * SignInResultCallback built with this activity.
     */
    val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SignInResultCallback(4, this)
    )
    /**
     * Receives the results of purchase flows; a null purchase list is replaced with an empty one,
     * so handlePurchaseResult never sees null.
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        val showError = false
        handlePurchaseResult(billingResult, list.orEmpty(), showError)
    }
    /**
     * On a successful setup it looks up owned in-app purchases only if a stored purchase token
     * exists; on disconnect it starts the connection again with itself, so a later successful
     * setup repeats that check.
     */
    val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Only look up owned purchases when a purchase is still pending
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                !prefs.purchaseToken.isNullOrEmpty()
            ) {
                billingClient.queryPurchasesAsync(
                    BillingClient.ProductType.INAPP,
                    PurchasesResponseListener { result, list ->
                        handlePurchaseResult(result, list, false)
                    })
            }
        }

        override fun onBillingServiceDisconnected() {
            billingClient.startConnection(this)
        }
    }

    /**
     * Three outcomes: with returnToMain set, MainActivity starts with NEW_TASK and CLEAR_TASK,
     * which replaces the back stack, and this screen finishes; otherwise RESULT_OK is set only
     * when the view model reports changes before finishing; with no changes it finishes with the
     * default cancelled result.
     */
    override fun onBackNavigation() {
        if (returnToMain) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            if (viewModel.hasChanges) {
                setResult(Activity.RESULT_OK)
            } else {
                finish()
                return
            }
        }
        finish()
    }

    /* Acknowledges a purchase that has not been acknowledged yet.
    * @param purchase The purchase to acknowledge.
    * */
    fun acknowledgePurchase(purchase: Purchase) {
        val purchaseToken = purchase.purchaseToken
        // Inside with(billingClient), acknowledgePurchase resolves to the BillingClient member
        // that takes params and a listener, not to this method, and this@MoreOptionsActivity is
        // needed because this refers to the client.
        with(billingClient) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            acknowledgePurchase(params, AcknowledgePurchaseCallback(this@MoreOptionsActivity, purchase))
        }
    }

    /**
     * Requests Play details for one in-app product; the result goes to ProductDetailsCallback with
     * this activity, and QueryProductsCallback is how other classes reach this private method.
     */
    private fun querySkuDetails() {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("cinelist_pro_rg2002")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
        billingClient.queryProductDetailsAsync(params.build(), ProductDetailsCallback(1, this@MoreOptionsActivity))
    }

    /**
     * Reuses the ID token of the last signed-in Google account for Firebase when one exists;
     * otherwise it launches the Google sign-in intent, whose result goes to signInLauncher's
     * callback.
     */
    fun signIn() {
        val accountMaybe = GoogleSignIn.getLastSignedInAccount(this)
        if (accountMaybe != null) {
            val token = accountMaybe.idToken!!
            firebaseAuthWithGoogle(token)
        } else {
            val signInIntent = googleSignInClient.signInIntent
            signInLauncher.launch(signInIntent)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        (application as Cinelist).component.injectMoreOptions(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MoreOptionsViewModel::class.java)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_more_options)
        val nativeAdView = binding.nativeAdView
        loadNativeAd(nativeAdView)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.more_options)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadingDialog = LoadingDialog(this)
        binding.rootLayout.setOnClickListener(this)
        binding.thirdContainerLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.optionsLayout.setOnClickListener(this)
        binding.firstContainerLayout.setOnClickListener(this)
        findViewById<View>(R.id.appVersionLayout).setOnClickListener(this)
        binding.adContainerLayout.setOnClickListener(this)
        binding.secondContainerLayout.setOnClickListener(this)
        // The array must be filled before showContentPreferenceSubtitle indexes it just below.
        contentPreferences.addAll(resources.getStringArray(R.array.content_preferences))
        showContentPreferenceSubtitle(prefs.contentPreference)
        setThemeSubtitle(ThemeSettings.mode)
        // The saved state is applied before the change listener is attached, so restoring it does
        // not call back into setSwitchPreference.
        binding.toggleSwitch.isChecked = prefs.includeAdult
        binding.toggleSwitch.setOnCheckedChangeListener(AdultContentSwitchListener(this))
        binding.headerTextView.text = getString(R.string.app_version_subtitle, "1.2.0")
        firebaseAuth = FirebaseAuth.getInstance()
        // Sign-in and billing are created only in this branch. In the else branch the ad views are
        // hidden and, if uploadToBackend is set, purchase info is uploaded with a null purchase.
        // onDestroy checks isInitialized because billingClient can remain unset.
        if (prefs.showAds) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            googleSignInClient = GoogleSignIn.getClient(this, gso)
            billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            billingClient.startConnection(billingClientStateListener)
        } else {
            binding.groupView.visibility = View.GONE
            binding.nativeAdView.visibility = View.GONE
            if (prefs.uploadToBackend) {
                // launch(block = ...) passes the coroutine object itself as the suspending block
                // run in viewModelScope.
                viewModel.viewModelScope.launch(block = UploadPurchaseInfoCoroutine(viewModel, null))
            }
        }
        // Each emission creates a new callback object bound to this activity and invokes it with
        // the emitted value.
        viewModel.logoutResult.observe(this, Observer { MessageObserver(this).invoke(it) })
        viewModel.messageState.observe(this, Observer { PurchaseMessageObserver(this).invoke(it) })
        viewModel.premiumState.observe(this, Observer { StateObserver(this).invoke(it) })
        viewModel.loadingState.observe(this, Observer { LoadingDialogCallback(this).invoke(it) })
    }

    /**
     * The index is used directly: a stored preference of 1 shows the second entry of
     * content_preferences formatted into content_preference_subtitle.
     */
    fun showContentPreferenceSubtitle(selectedIndex: Int) {
        val subtitle = getString(
            R.string.content_preference_subtitle,
            contentPreferences[selectedIndex]
        )
        binding.summaryTextView.text = subtitle
    }

    /**
     * Writes the preference, then reads it back and saves it through the view model in
     * viewModelScope, which survives configuration changes.
     */
    fun setSwitchPreference(isChecked: Boolean) {
        prefs.includeAdult = isChecked
        val model = viewModel
        val includeAdult = prefs.includeAdult
        model.viewModelScope.launch { SaveAdultSearchCheckCoroutine(model, includeAdult, null).invokeSuspend(Unit) }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.thirdContainerLayout.id -> {
                val selectedIndex = prefs.contentPreference

                // The dialog preselects the stored index. Passing null as the item listener means
                // tapping a row only moves the radio selection; ContentPreferenceChoiceListener
                // gets the previous index and acts on confirm.
                AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogStyle)).apply {
                    setTitle(getString(R.string.title_update,
                        getString(R.string.content_preference)))
                    setSingleChoiceItems(R.array.content_preferences, selectedIndex, null)
                    setPositiveButton(R.string.confirm,
                        ContentPreferenceChoiceListener(selectedIndex, this@MoreOptionsActivity))
                    setNegativeButton(R.string.cancel, CancelListener())
                }.create().show()
            }

            binding.headerLayout.id -> {
                val adultSwitch = binding.toggleSwitch
                adultSwitch.isChecked = !adultSwitch.isChecked
                setSwitchPreference(binding.toggleSwitch.isChecked)
            }

            binding.optionsLayout.id -> {
                val selectedTheme = ThemeSettings.mode
                // Preselects the current ThemeSettings.mode; ThemeChoiceListener receives that
                // previous value and handles Apply, while Cancel only dismisses.
                AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogStyle)).apply {
                    setTitle(R.string.update_theme)
                    setSingleChoiceItems(R.array.themes, selectedTheme, null)
                    setPositiveButton(R.string.apply,
                        ThemeChoiceListener(selectedTheme, this@MoreOptionsActivity))
                    setNegativeButton(R.string.cancel, DismissListener())
                }.create().show()
            }

            binding.firstContainerLayout.id -> {
                // The toast appears as soon as the coroutine is launched, not after the cache
                // clearing finishes.
                returnToMain = true
                viewModel.viewModelScope.launch(block = ClearAppCacheCoroutine(this))
                Toast.makeText(applicationContext, R.string.app_cache_cleared, Toast.LENGTH_LONG).show()
            }

            binding.adContainerLayout.id, R.id.appVersionLayout -> {
                // Tries the market URI first; if no app can handle it, ActivityNotFoundException
                // falls back to the web Play Store URL for the same package.
                try {
                    val marketUri = Uri.parse(getString(R.string.market_url, "com.quavivio.watchlist"))
                    startActivity(Intent(Intent.ACTION_VIEW, marketUri))
                } catch (exception: ActivityNotFoundException) {
                    val playStoreUri = Uri.parse(
                        getString(
                            R.string.play_store_url,
                            "com.quavivio.watchlist"))
                    startActivity(Intent(Intent.ACTION_VIEW, playStoreUri))
                    exception.printStackTrace()
                }
            }

            binding.rootLayout.id -> {
                // Sign-in starts only when the billing client reports the subscriptions feature as
                // OK; any other response shows a toast.
                if (billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode ==
                    BillingClient.BillingResponseCode.OK
                ) {
                    signIn()
                } else {
                    Toast.makeText(applicationContext, R.string.feature_not_supported,
                        Toast.LENGTH_LONG).show()
                }
            }

            binding.secondContainerLayout.id -> {
                val mails = arrayOf(getString(R.string.contact_mail))
                val subject = getString(R.string.feedback_subject)
                // The body carries the package, app version, SDK level, device model, manufacturer
                // and whether the user is premium, taken as !showAds.
                val emailBody = getString(R.string.email_body_pretext, "com.quavivio.watchlist",
                    "1.2.0", Build.VERSION.SDK_INT, Build.MODEL,
                    Build.MANUFACTURER, !prefs.showAds)
                val uri = "feedback@app.example"
                // ACTION_SENDTO with a mailto: URI limits handlers to email apps; the intent
                // starts only if an activity resolves, so with no mail app the tap does nothing.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, mails)
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, emailBody)
                    putExtra(Intent.EXTRA_CC, arrayOf(uri))
                }
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }

        }
    }

    /**
     * Error codes show purchase_error, OK processes the list, and a user cancel hides loading and
     * clears the stored token and SKU without a message. Unavailable and not-owned codes show a
     * message and clear the same state. Codes not listed, such as ITEM_ALREADY_OWNED, take no
     * action and leave the loading state unchanged.
     */
    fun handlePurchaseResult(billingResult: BillingResult, list: List<Purchase>, showError: Boolean) {
        Log.d("MoreOptionsActivity", "Handling Purchase Result -> ${billingResult.responseCode}: ${billingResult.debugMessage}")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                // Both listeners in this class pass false for showError, so on those paths this
                // only hides the loading state.
                showPurchaseMessage(R.string.purchase_error, showError)
            }

            BillingClient.BillingResponseCode.OK -> {
                processPurchases(list)
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                viewModel.loadingState.value = false
                prefs.purchaseToken = null
                viewModel.removePurchaseSku()
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                showPurchaseMessage(R.string.billing_unavailable, showError)
                prefs.purchaseToken = null
                viewModel.removePurchaseSku()
            }

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                showPurchaseMessage(R.string.purchase_item_not_owned, showError)
                prefs.purchaseToken = null
                viewModel.removePurchaseSku()
            }

        }
    }

    /**
     * Loading shows only when there is something to process. For example, one PURCHASED,
     * unacknowledged purchase is acknowledged, an acknowledged one is consumed with
     * PurchaseConsumedCallback, and a PENDING one is skipped while loading stays on.
     */
    private fun processPurchases(list: List<Purchase>) {
        viewModel.loadingState.value = list.isNotEmpty()
        for (purchase in list) {
            // Pending purchases are skipped; unacknowledged ones get acknowledged, the rest consumed
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    acknowledgePurchase(purchase)
                } else {
                    val token = purchase.purchaseToken
                    consumePurchase(token, PurchaseConsumedCallback(this, purchase))
                }
            }
        }
    }

    /**
     * Runs the callback only when consumption returns OK; any other result invokes nothing.
     */
    fun consumePurchase(purchaseToken: String, callback: () -> Unit) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        with(billingClient) {
            consumeAsync(params) { result, _ -> if (result.responseCode == BillingClient.BillingResponseCode.OK) callback() }
        }
    }

    /**
     * Turns the Google ID token into a Firebase credential; because the completion listener is
     * registered with this activity, it is removed when the activity stops.
     */
    fun firebaseAuthWithGoogle(idToken: String) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this@MoreOptionsActivity, AuthResultObserver(1, this@MoreOptionsActivity))
    }

    /**
     * Always clears the loading state; the message string is posted to messageState only when
     * showError is true.
     */
    fun showPurchaseMessage(messageResId: Int, showError: Boolean) {
        viewModel.loadingState.value = false
        if (showError) {
            viewModel.messageState.value = getString(messageResId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.options_menu, menu)
        // The logout item is removed when the user is not logged in; returning true keeps the menu
        // shown.
        if (!prefs.isLoggedIn() && menu != null) {
            menu.removeItem(R.id.item_logout)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Asks for confirmation first; Yes calls logoutFromTmdb, whose result arrives through
        // logoutResult observed in onCreate, and other items go to the superclass.
        return if (item.itemId == R.id.item_logout) {
            AlertDialog.Builder(ContextThemeWrapper(this@MoreOptionsActivity, R.style.AlertDialogStyle)).apply {
                setTitle(R.string.disconnect_tmdb)
                setIcon(ContextCompat.getDrawable(this@MoreOptionsActivity, R.drawable.ic_tmdb))
                setMessage(R.string.disconnect_tmdb_message)
                setPositiveButton(R.string.yes) { _, _ -> viewModel.logoutFromTmdb() }
                setNegativeButton(R.string.no, ConfirmDialogCallback())
            }.create().show()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // billingClient exists only when ads were shown during onCreate, hence the isInitialized
        // check before ending the connection.
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
        binding.nativeAdView.destroy()
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun setThemeSubtitle(selectedIndex: Int) {
        // Maps AppCompat night modes to labels: MODE_NIGHT_NO shows light, MODE_NIGHT_YES shows
        // dark, and any other value, such as follow-system, shows system default.
        val subtitle = when (selectedIndex) {
            AppCompatDelegate.MODE_NIGHT_NO -> R.string.light
            AppCompatDelegate.MODE_NIGHT_YES -> R.string.dark
            else -> R.string.system_default
        }
        binding.optionsTextView.setText(subtitle)
    }

    fun showSignInErrorDialog() {
        val dialogState = ConfirmState(
            getString(R.string.sign_in_error_alert),
            getString(R.string.retry),
            getString(R.string.no),
            1
        )
        // The retry action calls signIn again, so it either reuses the last account's token or
        // launches the sign-in intent anew.
        ConfirmDialogFragment.Factory.newInstance(dialogState) {
            signIn()
        }.show(
            supportFragmentManager,
            "ConfirmDialog"
        )
    }

    /**
     * When invoked, stores the purchase's first product id as purchaseSku and uploads the purchase
     * in viewModelScope; products must not be empty, since first() throws on an empty list.
     */
    class UploadPurchaseCallback(
        private val activity: MoreOptionsActivity,
        private val purchase: Purchase
    ) : () -> Unit {
        override fun invoke() {
            val viewModel = activity.viewModel
            activity.prefs.purchaseSku = purchase.products.first()
            viewModel.viewModelScope.launch(block = UploadPurchaseInfoCoroutine(viewModel, purchase))
        }
    }

    /**
     * Wraps the private querySkuDetails in a plain function object so code outside this activity
     * can trigger the product details query.
     */
    class QueryProductsCallback(
        private val activity: MoreOptionsActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.querySkuDetails()
        }
    }

    companion object {
        const val dialogRequestCode = 0
    }

}
