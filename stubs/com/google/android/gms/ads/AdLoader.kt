/*
 * Stand-in for Google Mobile Ads (AdMob) ad loading: not the real service. It never has an ad to
 * show: loadAd never calls the native-ad listener. It has only what loading a native ad needs.
 */
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor() {
    class Builder(context: Context, adUnitId: String) {
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this

        fun build() = AdLoader()
    }

    fun loadAd(adRequest: AdRequest) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
