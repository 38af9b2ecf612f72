/*
 * Loads and shows interstitial ads for users who have not purchased and have a network connection.
 * loadAd fills interstitialAd, and a show is only possible once that has happened. Otherwise the
 * listener gets onAdSkipped. showIfAllowed and showOnResume gate on purchase, network and
 * AppConfig pause/block flags, then call showAd. showAd attaches AdShowCallback, opens a loading
 * dialog and posts DelayedShowTask on handlerAd. AdShowCallback and AdLoadCallback change this
 * object's public fields directly. They share interstitialAd, canShow, isLoading and isWaiting
 * with it.
 */
package ads.interstitial

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import android.os.Handler
import app.interstitial.AdSkipRunnable
import androidx.fragment.app.FragmentActivity
import app.pdfutils.NetworkChecker
import app.ui.PdfPreferences
import com.pelvivik.read.all.document.pdfeditor.ela.R
import config.AppConfig
import dialogs.AdLoadingDialog

class InterstitialManager(
    val internetController: NetworkChecker,
    val myPref: PdfPreferences,
    val handlerAd: Handler
) {
    /**
     * Set to null by AdShowCallback on show, failure and dismissal. loadAd only requests while it
     * is null.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Set by showIfAllowed. It receives onAdSkipped whenever no ad is shown, and again after
     * dismissal.
     */
    var callback: AdEventListener? = null
    /**
     * When true, AdLoadCallback shows a freshly loaded ad immediately. cancelPendingShow clears
     * it.
     */
    var isWaiting = false
    /**
     * While true, showOnResume does nothing and calls no listener.
     */
    var isLocked = false
    /**
     * Position in adStringIds for the next request. It wraps to 0 when it reaches the array size.
     */
    var adIndex = 0
    /**
     * Cleared by AdShowCallback when an interval starts, and restored by retryRunnable.
     */
    var canShow = true
    /**
     * True means loadAd may start a request. It is cleared when a request starts and set again by
     * either load callback.
     */
    var isLoading = true

    // Allows showing again once the ad interval has passed
    val retryRunnable = Runnable { canShow = true }

    val timeoutRunnable = AdSkipRunnable(
        this
    )

    var adStringIds = intArrayOf(
        R.string.interstitial_common
    )


    /**
     * The callback is attached before anything is shown, so the interval and preload logic run for
     * this show. The actual show is deferred by 1000 ms behind the loading dialog. If creating the
     * dialog or posting the task throws, the ad is shown at once instead.
     */
    fun showAd(
        activity: Activity?,
        showOnClose: Boolean,
        adKey: String,
        allowRetry: Boolean
    ) {
        if (interstitialAd != null) {
            interstitialAd!!.setFullScreenContentCallback(AdShowCallback(this, allowRetry, showOnClose, activity))

        }

        try {
            val placeholder = AdLoadingDialog(activity)
            if (placeholder.dialog != null) {

                try {
                    // The dialog is shown only for a live activity. Errors here are swallowed so
                    // the delayed show is still posted.
                    if (!placeholder.dialog!!.isShowing && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        placeholder.dialog!!.show()
                    }
                } catch (ignored: java.lang.Exception) {
                }


            }
            handlerAd.postDelayed(DelayedShowTask(placeholder, activity, this, adKey), 1000)
        } catch (ex: java.lang.Exception) {
            showLoadedAd(activity, adKey)
        }
    }


    /**
     * Starts at most one request at a time. Every exception is swallowed, so a failed attempt ends
     * silently.
     */
    fun loadAd(activity: Activity?) {
        try {


            if (!myPref.isPurchased && internetController.isNetworkAvailable()) {
                if (interstitialAd != null) return

                if (isLoading) {

                    isLoading = false
                    // Example: with one id, adIndex goes 0, then 1 after the request, and is reset
                    // to 0 before the next request.
                    if (adIndex == adStringIds.size) adIndex = 0
                    val adUnitId = activity!!.getString(adStringIds[adIndex])

                    var requestBuilder = AdRequest.Builder()

                    InterstitialAd.load(
                        activity,
                        adUnitId,
                        requestBuilder.build(),
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                this@InterstitialManager.interstitialAd = interstitialAd
                                isLoading = true
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                interstitialAd = null
                                isLoading = true
                            }
                        })
                    // The index advances as soon as the request is issued, whatever its outcome.
                    adIndex++

                }
            }
        } catch (ignored: Exception) {
        }
    }


    /**
     * Clears isWaiting and removes the timeout task from handlerAd.
     */
    fun cancelPendingShow() {
        try {
            isWaiting = false
            handlerAd.removeCallbacks(timeoutRunnable)
        } catch (ignored: java.lang.Exception) {
        }
    }


    /**
     * Pausing or blocking ads is re-checked here, because the show can run a second after it was
     * scheduled. After a show, 1 is stored under adKey unless adKey is empty. Both callers in this
     * class pass an empty key.
     */
    fun showLoadedAd(activity: Activity?, adKey: String) {
        try {

            if (interstitialAd != null && !AppConfig.adsPaused && !AppConfig.adsBlocked) {
                interstitialAd!!.show(
                    activity
                )

                if (adKey != "") {
                    myPref.prefs.edit().putInt(adKey, 1).apply()
                }
            } else {
                callback?.onAdSkipped()
            }
        } catch (e: java.lang.Exception) {
            callback?.onAdSkipped()
        }
    }


    @JvmOverloads fun showIfAllowed(
        activity: FragmentActivity,
        showOnClose: Boolean,
        listener: AdEventListener,
        respectInterval: Boolean = true,
        shouldShow: Boolean = true
    ) {
        if (myPref.isPurchased || !showOnClose || !internetController.isNetworkAvailable() || AppConfig.adsPaused || AppConfig.adsBlocked) {
            listener.onAdSkipped()
            return
        }

        // With the ad interval enabled, only show once the interval has passed.
        if (AppConfig.adIntervalEnabled && respectInterval) {
            if (canShow) {
                if (interstitialAd != null) {
                    this.callback = listener
                    showAd(activity, shouldShow,"",  false)
                } else {
                    listener.onAdSkipped()
                }
            } else {
                listener.onAdSkipped()
            }
        } else {
            if (interstitialAd != null) {
                this.callback = listener
                showAd(activity, shouldShow,"", false)

            } else {
                listener.onAdSkipped()
            }
        }
    }


    /**
     * Does not check canShow, and passes allowRetry true, so this path never starts an interval
     * pause. onAdShown is reported before showAd, even though the delayed show can still skip.
     */
    fun showOnResume(
        activity: Activity?,
        showOnClose: Boolean
    ) {
        if (this.isWaiting) {
            cancelPendingShow()
        }
        if (!this.isLocked) {
            if (myPref.isPurchased || !showOnClose || !internetController.isNetworkAvailable() || AppConfig.adsPaused || AppConfig.adsBlocked) {
                callback?.onAdSkipped()
                return
            }

            if (interstitialAd != null) {
                callback?.onAdShown()
                showAd(activity, true, "", true)
            } else {
                callback?.onAdSkipped()
            }
        }
    }
}
