package app.ui.base

import android.view.View
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.quavivio.watchlist.R
import com.quavivio.watchlist.ui.custom.ads.nativetemplates.CustomNativeAdView
import dialog.LoadingDialog

/**
 * Base of the screens that show ads to free users: the native ad slot, the "show an interstitial,
 * then go on" step before a screen opens, and the progress dialog.
 */
abstract class BaseAdActivity : BaseActivity() {

    private val progressDialog by lazy { LoadingDialog(this) }

    /**
     * Asks for a native ad for the slot; the slot stays hidden until one is delivered, and for
     * "Pro" users it is never asked for.
     */
    fun loadNativeAd(nativeAdView: CustomNativeAdView) {
        nativeAdView.visibility = View.GONE
        if (!prefs.showAds) return
        AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
            .forNativeAd { nativeAdView.setNativeAd(it); nativeAdView.visibility = View.VISIBLE }
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Runs listener with item. A free user would first see an interstitial ad when one is loaded;
     * no interstitial is ever loaded here, so the action runs at once.
     */
    fun <T> runAction(item: T, listener: (T) -> Any?) {
        listener(item)
    }

    fun loadProgressDialog(show: Boolean) {
        if (show) progressDialog.show() else progressDialog.dismiss()
    }
}
