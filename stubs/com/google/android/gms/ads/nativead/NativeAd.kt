// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads): the type of a loaded
// native ad; none is ever loaded here.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun destroy()
}
