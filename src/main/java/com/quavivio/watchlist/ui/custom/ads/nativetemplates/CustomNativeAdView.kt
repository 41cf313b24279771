package com.quavivio.watchlist.ui.custom.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

/** The frame a native ad is shown in (ads are a service not rebuilt here: no ad arrives, the frame stays empty). */
class CustomNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var nativeAd: NativeAd? = null

    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }

    fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
    }
}
