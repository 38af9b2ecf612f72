// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads): the type of a loaded
// native ad and its loaded-listener; none is ever loaded here.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract val headline: String?
    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
