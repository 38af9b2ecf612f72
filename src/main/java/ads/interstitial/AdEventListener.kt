/*
 * Receives interstitial outcomes; onAdSkipped also fires after a shown ad is dismissed.
 */
package ads.interstitial

interface AdEventListener {
    fun onAdShown()
    fun onAdSkipped()
}
