package ads.interstitial

import android.app.Activity

class AdLoadCallback(
    val activity: Activity,
    val manager: InterstitialManager
) : l4.b_2() {
    override fun B(interstitialAd: Any?) {
        manager.interstitialAd = interstitialAd as l4.a_2
        // isLoading true means a new load may start, not that one is running.
        manager.isLoading = true
        // A pending show cancels its timeout and shows the fresh ad at once.
        if (manager.isWaiting) {
            manager.cancelPendingShow()
            manager.showOnResume(this.activity, true)
        }
    }

    override fun y(loadAdError: b4.j_2) {
        manager.isLoading = true
        if (manager.isWaiting) {
            manager.cancelPendingShow()
            // A pending show cannot wait any longer, so it is reported as skipped.
            manager.callback?.onAdSkipped()
        }
    }
}
