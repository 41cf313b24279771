package com.quavivio.watchlist.ui.custom.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame a native ad is shown in (ads are a service not rebuilt here; the frame stays empty). */
class CustomNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
