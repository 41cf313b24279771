/*
 * Stand-in for Google Mobile Ads (AdMob) native ads: not the real service. No ad is ever
 * delivered, so no NativeAd is ever made. It has only the members the app calls.
 */
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
