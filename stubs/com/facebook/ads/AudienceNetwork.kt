// Stand-in for Facebook Audience Network (com.facebook.ads): its initialisation and its full-screen ad
// screen. No ad is ever served here.
package com.facebook.ads

import android.app.Activity
import android.content.Context

object AudienceNetworkAds {
    /**
     * Does nothing here; the SDK's call starts its initialisation.
     */
    @JvmStatic
    fun initialize(context: Context) {
    }
}

/** The SDK's full-screen ad screen; no ad opens it here. */
class AudienceNetworkActivity : Activity()
