// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads): the frame that
// holds a native ad's views; it keeps the headline view and the ad it shows.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context) : FrameLayout(context) {
    private var headlineView: View? = null
    private var nativeAd: NativeAd? = null

    fun setHeadlineView(view: View?) {
        headlineView = view
    }

    fun setNativeAd(ad: NativeAd) {
        // The ad is only stored here; the SDK also ties it to the ad's views.
        nativeAd = ad
    }
}
