/*
 * Holds the app's ad switches and counters in one process-wide object whose fields any screen may
 * read or change at any time. Each @JvmField becomes a static field of AppConfig, so Java code
 * reads and writes AppConfig.canShowAd directly, without getters or the INSTANCE reference.
 * Nothing here is saved, so every value goes back to the initializer shown here when the process
 * starts again.
 */
package config

/**
 * Ad flags and counters shared by the whole app. The placement flags start at the values that
 * app.remote.RemoteConfigListener.defaults() hands to Remote Config, and the listener copies the
 * fetched (or default) values back in. canShowAd, isPaused and isAdShowing follow the activities
 * and the ad on screen.
 */
object AppConfig {

    // Runtime state
    @JvmField var canShowAd = true
    @JvmField var isPaused = false
    @JvmField var isAdShowing = false

    // Kill switches
    @JvmField var adsPaused = false
    @JvmField var adsBlocked = false

    // Interval between interstitials, in seconds; each close adds adIntervalStep.
    @JvmField var adIntervalEnabled = true
    @JvmField var adIntervalSeconds = 30L
    @JvmField var adIntervalStep = 10L

    // Placements
    @JvmField var showInterstitial = true
    @JvmField var showExitNative = true
    @JvmField var showAppOpen = true
    @JvmField var adsEnabled = true
    @JvmField var nativeAdEnabled = true
    @JvmField var nativeEnabled = true
    @JvmField var listAdEnabled = true
    @JvmField var showAdsType1 = true
    @JvmField var showAdsType2 = true
    @JvmField var showAdsType3 = true
    @JvmField var isFullScreenNativeEnabled = true
    @JvmField var interstitialEnabled = true
    @JvmField var compressInterstitial = true
    @JvmField var imageGalleryAd = true
    @JvmField var mergeInterstitial = true
    @JvmField var exitInterstitialEnabled = true
    @JvmField var splitInterstitialEnabled = true
    @JvmField var deletePagesAdConfig = true
    @JvmField var splitRangeAdConfig = true
    @JvmField var metadataAd = true
}
