/*
 * Requests native ads through the Google Mobile Ads SDK. Each ad is either placed in a row's frame
 * or kept as the single preloaded full-screen ad. Every request passes canLoad first, so a
 * purchase, no network or a false enabled flag stops it before the SDK is called. Results go to
 * the listener field as it stands when each callback fires.
 */
package app.ads

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pdfutils.NetworkChecker
import app.ui.PdfPreferences
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.pelvivik.read.all.document.pdfeditor.ela.R

/**
 * Loads native ads into the ad rows of the lists and keeps one full-screen native ad preloaded for
 * MainActivity. One listener at a time: the row that asked last.
 */
class AdLoader(
    val internetController: NetworkChecker,
    val myPref: PdfPreferences
) {
    /**
     * Read at callback time, not request time: if another row replaces it while a load is pending,
     * that row gets the earlier result.
     */
    var listener: AdListener? = null
    private var nightMode = false
    /**
     * Null until a preload succeeds; preloadFullScreenNative does nothing while it is set, and
     * cleanupNativeAds clears it.
     */
    var fullScreenNativeAd: NativeAd? = null

    fun setNightMode(nightMode: Boolean) {
        this.nightMode = nightMode
    }

    private fun canLoad(enabled: Boolean) =
        enabled && !myPref.isPurchased && internetController.isNetworkAvailable()

    private fun request(activity: Activity, onLoaded: (NativeAd) -> Unit, onFailed: (LoadAdError) -> Unit) {
        // The native_ad string resource is the unit id. An ad that arrives after the activity is
        // finishing or destroyed is destroyed at once and onLoaded never runs, so the row gets no
        // callback at all.
        com.google.android.gms.ads.AdLoader.Builder(activity, activity.getString(R.string.native_ad))
            .forNativeAd { ad ->
                if (activity.isFinishing || activity.isDestroyed) ad.destroy() else onLoaded(ad)
            }
            .withAdListener(object : com.google.android.gms.ads.AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) = onFailed(loadAdError)
                override fun onAdClicked() {
                    listener?.onAdClicked()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads one native ad into adFrame. With ads off, or when no ad fills the request, the row is
     * told to hide (onAdHidden); another failure lets it retry (onAdFailed).
     */
    fun loadNativeAd(activity: Activity, enabled: Boolean, adFrame: ViewGroup, isNightMode: Boolean, isFullScreen: Boolean) {
        // Stored for showIn, which picks the headline colour from it when the ad arrives.
        nightMode = isNightMode
        if (!canLoad(enabled)) {
            listener?.onAdHidden()
            return
        }
        // The ad is placed in the frame before onAdLoaded runs, so the row sees it already shown;
        // ERROR_CODE_NO_FILL is the only failure code that hides the row.
        request(activity, { ad ->
            showIn(adFrame, ad)
            listener?.onAdLoaded(ad)
        }) { error ->
            if (error.code == LoadAdError.ERROR_CODE_NO_FILL) listener?.onAdHidden() else listener?.onAdFailed()
        }
    }

    private fun showIn(adFrame: ViewGroup, ad: NativeAd) {
        val headline = TextView(adFrame.context)
        headline.text = ad.headline
        headline.setTextColor(if (nightMode) Color.WHITE else Color.BLACK)
        val adView = NativeAdView(adFrame.context)
        adView.addView(headline)
        adView.setHeadlineView(headline)
        adView.setNativeAd(ad)
        // Clears the frame first so it holds only the newest ad view.
        adFrame.removeAllViews()
        adFrame.addView(adView)
        adFrame.visibility = View.VISIBLE
    }

    /** Preloads the full-screen native ad that MainActivity shows; one at a time. */
    fun preloadFullScreenNative(activity: Activity, enabled: Boolean) {
        if (fullScreenNativeAd != null || !canLoad(enabled)) return
        // Failures are dropped, which leaves the field null so the next call tries again.
        request(activity, { ad -> fullScreenNativeAd = ad }) {}
    }

    /** Releases ad (if any) and the preloaded full-screen native ad. */
    fun cleanupNativeAds(ad: NativeAd?) {
        ad?.destroy()
        fullScreenNativeAd?.destroy()
        fullScreenNativeAd = null
    }
}
