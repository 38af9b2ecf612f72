/*
 * Handles the result of an interstitial load for InterstitialManager. Both outcomes set isLoading
 * back to true so loadAd may request again. If the manager is waiting for an ad, the pending
 * timeout is cancelled. A loaded ad is then shown through showOnResume, and a failed load reports
 * onAdSkipped.
 */
package ads.interstitial

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdLoadCallback(
    val activity: Activity,
    val manager: InterstitialManager
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        manager.interstitialAd = interstitialAd
        manager.isLoading = true
        if (manager.isWaiting) {
            manager.cancelPendingShow()
            // showOnClose is true, so the gates in showOnResume other than purchase, network and
            // pause/block state pass.
            manager.showOnResume(this.activity, true)
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manager.isLoading = true
        if (manager.isWaiting) {
            manager.cancelPendingShow()
            manager.callback?.onAdSkipped()
        }
    }
}
