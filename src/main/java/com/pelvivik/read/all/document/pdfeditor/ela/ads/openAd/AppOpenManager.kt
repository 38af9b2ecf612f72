/*
 * Keeps at most one loaded app-open ad and shows it on each process start when all ad conditions
 * hold; otherwise that start begins a load for next time. isLoading and the null check on
 * appOpenAd keep loads from overlapping. The shared AppConfig.isAdShowing flag is raised while the
 * ad is on screen. A shown or failed ad is dropped and a new load begins.
 */
package com.pelvivik.read.all.document.pdfeditor.ela.ads.openAd

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.pdfutils.NetworkChecker
import app.ui.PdfPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.pelvivik.read.all.document.pdfeditor.ela.AppClass
import com.pelvivik.read.all.document.pdfeditor.ela.R
import config.AppConfig

/**
 * Shows an app-open ad when the app comes back to the foreground (observer of
 * ProcessLifecycleOwner), over the activity in front, unless ads are off for it.
 */
class AppOpenManager(
    val internetController: NetworkChecker,
    val myPref: PdfPreferences
) : DefaultLifecycleObserver {
    /**
     * Must be set before loadAd or onStart run, since both read it.
     */
    lateinit var application: Application
    var appOpenAd: AppOpenAd? = null
    var isLoading = false

    /**
     * Checked both before loading and again before showing, so a purchase or a lost network also
     * stops an ad that is already loaded.
     */
    private fun adsAllowed() =
        !myPref.isPurchased && AppConfig.showAppOpen && internetController.isNetworkAvailable()

    fun loadAd() {
        if (isLoading || appOpenAd != null || !adsAllowed()) return
        isLoading = true
        AppOpenAd.load(
            application, application.getString(R.string.app_open_ad), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                }
            })
    }

    override fun onStart(owner: LifecycleOwner) {
        // application must be the app's AppClass, which tracks the activity in front.
        val activity = (application as AppClass).currentActivity
        val ad = appOpenAd
        // canShowAd is off while the splash, upgrade or an ad screen is in front.
        if (ad == null || activity == null || !adsAllowed() || !AppConfig.canShowAd || AppConfig.isAdShowing) {
            loadAd()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AppConfig.isAdShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                AppConfig.isAdShowing = false
                // The shown ad is cleared and a fresh load requested, so the next start can show a
                // new one.
                appOpenAd = null
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AppConfig.isAdShowing = false
                appOpenAd = null
                loadAd()
            }
        })
        ad.show(activity)
    }
}
