package app.browse

import android.content.Intent

/**
 * What a tool cell does with the intent of its screen: the tools page shows an interstitial first.
 */
typealias ShowInterstitialLambda = (Intent) -> Unit
