// Stand-in for Google Mobile Ads (com.google.android.gms.ads): MobileAds, AdRequest, AdActivity, the
// native AdLoader and its AdListener, the load and full-screen callbacks and their errors. No ad is
// ever filled: every load reports onAdFailedToLoad on the main looper, so the app goes on by its own
// no-ad path.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    /**
     * Initializing does nothing here, where the SDK starts itself up.
     */
    @JvmStatic
    fun initialize(context: Context) {
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

/** The SDK's full-screen ad screen; no ad opens it here. */
class AdActivity : Activity()

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        /** The code the SDK gives when its ad server has no ad to serve. */
        const val ERROR_CODE_NO_FILL = 3
    }
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
}

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdClicked() {}
}

/** Loads native ads; no request is ever filled, so the listener hears onAdFailedToLoad. */
class AdLoader private constructor(private val adListener: AdListener?) {
    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null
        /**
         * The listener is dropped here, so no native ad ever reaches it.
         */
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adListener)
    }

    fun loadAd(adRequest: AdRequest) {
        val error = LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailedToLoad(error) }
    }
}
