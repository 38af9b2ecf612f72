package app.browse

import android.content.Intent

/** What a tool card does with the Intent of the screen it opens (the tools page shows an interstitial first). */
typealias ShowInterstitialLambda = (Intent) -> Unit
