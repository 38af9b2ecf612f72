/*
 * Links Firebase Remote Config to the AppConfig fields through two tables that map a key to a
 * property. The same tables are used twice. defaults reads each property to build the in-app
 * default map given to setDefaultsAsync, and onComplete writes each remote value back through the
 * same property. Each Remote Config key therefore maps to exactly one AppConfig field, and a new
 * flag or counter needs only one table entry.
 */
package app.remote

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.AppConfig

/**
 * Copies the Remote Config values into AppConfig once fetchAndActivate has finished. A failed
 * fetch still leaves the defaults (or the last activated values) to copy.
 */
class RemoteConfigListener(val remoteConfig: FirebaseRemoteConfig) : OnCompleteListener<Boolean> {

    /**
     * The task's result is not inspected, so values are copied on success and failure alike.
     */
    override fun onComplete(task: Task<Boolean>) {
        // A key found neither remotely nor in the defaults reads as false from getBoolean and as 0
        // from getLong, Firebase's static defaults.
        for ((key, flag) in flags) flag.set(remoteConfig.getBoolean(key))
        for ((key, counter) in counters) counter.set(remoteConfig.getLong(key))
    }

    companion object {
        val flags = mapOf(
            "ads_paused" to AppConfig::adsPaused,
            "ads_blocked" to AppConfig::adsBlocked,
            "ad_interval_enabled" to AppConfig::adIntervalEnabled,
            "show_interstitial" to AppConfig::showInterstitial,
            "show_exit_native" to AppConfig::showExitNative,
            "show_app_open" to AppConfig::showAppOpen,
            "ads_enabled" to AppConfig::adsEnabled,
            "native_ad_enabled" to AppConfig::nativeAdEnabled,
            "native_enabled" to AppConfig::nativeEnabled,
            "list_ad_enabled" to AppConfig::listAdEnabled,
            "show_ads_type_1" to AppConfig::showAdsType1,
            "show_ads_type_2" to AppConfig::showAdsType2,
            "show_ads_type_3" to AppConfig::showAdsType3,
            "full_screen_native_enabled" to AppConfig::isFullScreenNativeEnabled,
            "interstitial_enabled" to AppConfig::interstitialEnabled,
            "compress_interstitial" to AppConfig::compressInterstitial,
            "image_gallery_ad" to AppConfig::imageGalleryAd,
            "merge_interstitial" to AppConfig::mergeInterstitial,
            "exit_interstitial_enabled" to AppConfig::exitInterstitialEnabled,
            "split_interstitial_enabled" to AppConfig::splitInterstitialEnabled,
            "delete_pages_ad" to AppConfig::deletePagesAdConfig,
            "split_range_ad" to AppConfig::splitRangeAdConfig,
            "metadata_ad" to AppConfig::metadataAd
        )
        /**
         * Counters are read with getLong, so these properties hold Long values. defaults, built
         * from both tables when the companion is first initialised, captures whatever AppConfig
         * holds at that moment.
         */
        val counters = mapOf(
            "ad_interval_seconds" to AppConfig::adIntervalSeconds,
            "ad_interval_step" to AppConfig::adIntervalStep
        )

        /** The in-app defaults: AppConfig's values as the process starts. */
        val defaults: Map<String, Any> =
            flags.mapValues { it.value.get() } + counters.mapValues { it.value.get() }
    }
}
