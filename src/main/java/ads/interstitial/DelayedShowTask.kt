/*
 * Runnable that closes the loading dialog, if it is open, and then asks InterstitialManager to
 * show the ad held under adKey.
 */
package ads.interstitial

import android.app.Activity
import dialogs.AdLoadingDialog

/**
 * Closes the "loading ad" dialog and shows the held interstitial.
 */
class DelayedShowTask(
    val placeholder: AdLoadingDialog,
    val activity: Activity?,
    val manager: InterstitialManager,
    val adKey: String
) : Runnable {
    override fun run() {
        // Any dismiss error is swallowed so that showLoadedAd below still runs.
        try {
            if (placeholder.dialog?.isShowing == true) placeholder.dialog!!.dismiss()
        } catch (ignored: Exception) {
        }
        manager.showLoadedAd(activity, adKey)
    }
}
