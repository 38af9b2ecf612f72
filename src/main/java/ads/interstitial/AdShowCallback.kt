/*
 * Tracks the full-screen lifecycle of a shown interstitial. Every outcome clears
 * manager.interstitialAd, so loadAd is free to request another ad. AppConfig.isAdShowing mirrors
 * whether the ad is on screen. Failure and dismissal both release the caller through onAdSkipped.
 * Dismissal may also start the interval pause before preloading.
 */
package ads.interstitial

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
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
) : FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Cleared so the failed ad is not shown again and loadAd can replace it.
        manager.interstitialAd = null
        AppConfig.isAdShowing = false
        manager.callback?.onAdSkipped()
        if (showOnClose) manager.loadAd(this.activity)
    }

    override fun onAdShowedFullScreenContent() {
        AppConfig.isAdShowing = true
        manager.interstitialAd = null
    }

    override fun onAdDismissedFullScreenContent() {
        AppConfig.isAdShowing = false
        manager.interstitialAd = null
        manager.callback?.onAdSkipped()
        // The interval pause applies only to shows started with allowRetry false, which is what
        // showIfAllowed passes. The pause grows on each dismissal. For example, with
        // adIntervalSeconds 30 and a step of 10, the interval becomes 40 and canShow stays false
        // until retryRunnable runs 40000 ms later.
        if (!allowRetry && AppConfig.adIntervalEnabled) {
            manager.canShow = false
            AppConfig.adIntervalSeconds += AppConfig.adIntervalStep
            manager.handlerAd.postDelayed(manager.retryRunnable, AppConfig.adIntervalSeconds * 1000L)
        }
        if (showOnClose) manager.loadAd(this.activity)
    }
}
