package ads.interstitial

import android.app.Activity
import config.AppConfig

/**
 * Callback used while an interstitial is shown.
 * Handles the show interval and preloading of the next ad.
 */
class AdShowCallback(
    val manager: InterstitialManager,
    val allowRetry: Boolean,
    val showOnClose: Boolean,
    val activity: Activity?
) : ad.g_2() {
    override fun A(adError: b4.a_2) {
        manager.interstitialAd = null
        AppConfig.isAdShowing = false
        manager.callback?.onAdSkipped()
        // The next ad is preloaded only when showOnClose was requested.
        if (showOnClose) manager.loadAd(this.activity)
    }

    override fun C() {
        AppConfig.isAdShowing = true
        // The ad is cleared on show, so loadAd can fetch the next one.
        manager.interstitialAd = null
    }

    override fun x() {
        AppConfig.isAdShowing = false
        manager.interstitialAd = null
        manager.callback?.onAdSkipped()
        // The interval grows by adIntervalStep after each close; e.g. 30 + 10 blocks shows for 40
        // seconds.
        if (!allowRetry && AppConfig.adIntervalEnabled) {
            manager.canShow = false
            AppConfig.adIntervalSeconds += AppConfig.adIntervalStep
            manager.handlerAd.postDelayed(manager.retryRunnable, AppConfig.adIntervalSeconds * 1000L)
        }
        if (showOnClose) manager.loadAd(this.activity)
    }
}
