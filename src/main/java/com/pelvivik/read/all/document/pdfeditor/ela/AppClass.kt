/*
 * Applies the language saved in the "pdf_converter" preferences to the application's base context
 * and keeps a static application context in appContext once onCreate runs. As activity lifecycle
 * callbacks, it records the started or resumed activity in currentActivity and sets the global
 * AppConfig.canShowAd flag from that activity's type. AppConfig.isPaused follows pause and resume,
 * and destroying the front activity clears the reference and sets the ad flag back to true.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.facebook.ads.AudienceNetworkActivity
import com.google.android.gms.ads.AdActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ads.openAd.AppOpenManager
import config.AppConfig
import app.ui.BaseApplication
import app.ui.LocaleContextWrapper
import app.ui.PdfPreferences

class AppClass : BaseApplication(), Application.ActivityLifecycleCallbacks {
    lateinit var appOpenManager: AppOpenManager
    var currentActivity: Activity? = null
    lateinit var appState: PdfPreferences
    var showAdOnResume = false
    var isShowingAd = false

    /** Set once the app-open ad observer is registered (MainActivity). */
    var wasInBackground = false

    /** Set once the SDKs are initialised (SplashActivity). */
    var isInitialized = false

    /**
     * A null context is passed straight to super because the preferences can't be read without
     * one; otherwise the saved language_code (default "en") wraps the context before super sees
     * it, so every resource lookup uses that locale.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (newBase == null) {
            super.attachBaseContext(newBase)
        } else {
            // Get the locale from SharedPreferences
            val sharedPreferences: SharedPreferences =
                newBase.getSharedPreferences("pdf_converter", Context.MODE_PRIVATE)
            val languageCode = sharedPreferences.getString("language_code", "en")
            val contextWrapper = LocaleContextWrapper.wrap(newBase, languageCode)

            super.attachBaseContext(contextWrapper)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // appContext stays null until onCreate has run, so code reading it earlier gets null.
        appContext = applicationContext
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check (!==) makes destroying a background activity a no-op, so the
        // reference to the activity in front survives.
        if (currentActivity !== activity) return
        currentActivity = null
        // Only destroying the activity in front clears currentActivity and turns ads back on.
        AppConfig.canShowAd = true
    }

    override fun onActivityPaused(activity: Activity) {
        // Any activity pausing sets this, and the next resume clears it, so during a switch
        // between activities it briefly reads true.
        AppConfig.isPaused = true
    }

    override fun onActivityResumed(activity: Activity) {
        AppConfig.isPaused = false
        currentActivity = activity

        // The same five-type check appears in onActivityStarted and both must change together; for
        // example, resuming an AdActivity sets canShowAd to false and resuming any other screen
        // sets it to true.
        if (activity is SplashActivity || activity is PrivacyPolicyActivity || activity is UpgradePrimium || activity is AdActivity || activity is AudienceNetworkActivity) {
            AppConfig.canShowAd = false
        } else {
            AppConfig.canShowAd = true
        }

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        // Setting the reference and flag on start as well means they are already correct before
        // onActivityResumed runs.
        currentActivity = activity
        if (activity is SplashActivity || activity is PrivacyPolicyActivity || activity is UpgradePrimium || activity is AdActivity || activity is AudienceNetworkActivity) {
            AppConfig.canShowAd = false
        } else {
            AppConfig.canShowAd = true
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    companion object {
        /**
         * Holding a Context statically normally triggers this lint warning; the value stored is
         * the application context, which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null
    }

}
