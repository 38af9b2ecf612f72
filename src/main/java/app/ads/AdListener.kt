/*
 * Callbacks through which AdLoader reports how the native ad load for one list row ended.
 */
package app.ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * What an AdLoader reports to the list row whose native ad it loads.
 */
interface AdListener {
    /**
     * Called only after the ad view is already in the row's frame.
     */
    fun onAdLoaded(ad: NativeAd)

    /** The load failed for a reason other than no fill; the row may ask again. */
    fun onAdFailed()

    /** No ad is shown: ads are off, or there was none to fill the row. */
    fun onAdHidden()

    fun onAdClicked()
}
