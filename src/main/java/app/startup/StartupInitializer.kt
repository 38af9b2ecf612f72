/*
 * Initialises Mobile Ads, then registers the Remote Config defaults built from AppConfig.
 */
package app.startup

import android.app.Application
import app.remote.RemoteConfigListener
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * One-time SDK setup run by SplashActivity: the Mobile Ads SDK and Remote Config's in-app
 * defaults.
 */
object StartupInitializer {
    fun initialize(application: Application) {
        MobileAds.initialize(application)
        // defaults holds AppConfig's values from when RemoteConfigListener's companion was first
        // initialised, at the latest on this line.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigListener.defaults)
    }
}
