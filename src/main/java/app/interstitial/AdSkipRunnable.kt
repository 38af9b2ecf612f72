/*
 * Timeout action for a pending interstitial. Clearing isWaiting first means the manager has
 * stopped waiting before onAdSkipped runs, and a null callback only clears the flag.
 */
package app.interstitial

import ads.interstitial.InterstitialManager

/**
 * Gives up waiting for an interstitial: the pending show ends and the listener hears onAdSkipped.
 */
class AdSkipRunnable(val manager: InterstitialManager) : Runnable {
    override fun run() {
        manager.isWaiting = false
        manager.callback?.onAdSkipped()
    }
}
