/*
 * Runs the launch screen. On creation it resets interstitial state, refreshes purchases and does
 * one-time SDK setup, then checks that the system WebView package is present and that
 * CookieManager can be created. When both checks pass, it asks Play for in-app update info and
 * passes the outcome to SplashCallback or UpdateFailureListener; otherwise it shows a dialog that
 * opens the store and re-checks when the store returns. initAdsAndRemoteConfig installs the
 * callback that picks the next screen, starts the splash interstitial or a delayed skip, and
 * starts a Remote Config fetch. onPause and onResume share interstitialController.isLocked so that
 * a show interrupted by pausing is retried after the user returns.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.webkit.CookieManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.binding.ConstraintPairBinding
import app.binding.DialogWebviewBinding
import config.AppConfig
import ads.interstitial.AdEventListener
import app.interstitial.AdSkipRunnable
import ads.interstitial.AdLoadCallback
import app.remote.RemoteConfigListener
import app.startup.StartupInitializer
import app.ui.BaseSplashActivity
import app.ui.PdfFileUtils
import app.ui.SplashCallback
import app.ui.UpdateResultHandler
import app.ui.UpdateStateListener
import app.update.UpdateFailureListener
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class SplashActivity : BaseSplashActivity() {

    /**
     * Set on the first onAdSkipped call, so a repeated callback cannot start the next activity
     * twice.
     */
    var isNavigating = false

    lateinit var binding: ConstraintPairBinding

    override fun onBackAction() {
    }

    lateinit var appUpdateManager: AppUpdateManager
    /**
     * The same instance is registered in onResume and unregistered in onPause.
     */
    val installStateListener = UpdateStateListener(this)

    // Re-checks WebView availability after returning from the store
    var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Passing true means a check that still fails retries once more after one second
            // instead of reopening the dialog at once.
            checkWebView(true)
        }

    /**
     * Sets the callback that routes the user away from the splash. It then either shows an
     * interstitial the controller already holds after 1 s, skips after 1 or 2 s, or loads a fresh
     * ad with an 8 s timeout. Remote Config is fetched afterward whichever path ran, and each
     * block swallows its own exceptions.
     */
    fun initAdsAndRemoteConfig() {
        val manager = interstitialController
        manager.callback = object : AdEventListener {
            override fun onAdSkipped() {
                if (isNavigating) return
                isNavigating = true

                // On API 30 and above, all-files access is checked with isExternalStorageManager.
                // Below that, both legacy read and write permissions must be granted, and missing
                // either one sends the user to PermissionActivity.
                val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                }

                if (hasPermission) {
                    // Clears existing native ads and preloads the full-screen one before
                    // MainActivity opens with isFromSplash set to true.
                    nativeAdController.cleanupNativeAds(null)
                    nativeAdController.preloadFullScreenNative(activity, AppConfig.isFullScreenNativeEnabled)
                    startActivity(Intent(activity, MainActivity::class.java).putExtra("isFromSplash", true))
                    // Both branches finish, so pressing Back on the next screen does not return to
                    // the splash.
                    finish()
                } else {
                    startActivity(Intent(activity, PermissionActivity::class.java))
                    finish()
                }
            }
            override fun onAdShown() {}
        }

        // Without a connection the splash continues without an ad
        if (!manager.internetController.isNetworkAvailable()) {
            manager.handlerAd.postDelayed(AdSkipRunnable(manager), 2000)
        } else {
            // Clears both flags so this run starts unlocked and not waiting.
            manager.isLocked = false
            manager.isWaiting = false
            try {
                // Purchased users and a lost connection both fall through to the one-second skip
                // in the else branch.
                if (!manager.myPref.isPurchased && manager.internetController.isNetworkAvailable()) {
                    if (manager.interstitialAd != null) {
                        // An ad the controller already holds is shown after one second rather than
                        // loaded again.
                        manager.handlerAd.postDelayed({ manager.showOnResume(this, true) }, 1000)
                    } else if (!manager.isLoading) {
                        // Nothing is held and nothing is loading, so the splash skips after two
                        // seconds.
                        manager.handlerAd.postDelayed(AdSkipRunnable(manager), 2000)
                    } else {
                        // This branch is reached while a load is already marked in progress. The
                        // flag is cleared and a new load starts. isWaiting was cleared above, so
                        // the 8000 ms timeoutRunnable is always armed here before the request goes
                        // out.
                        manager.isLoading = false
                        if (!manager.isWaiting) {
                            manager.isWaiting = true
                            manager.handlerAd.postDelayed(manager.timeoutRunnable, 8000L)
                        }
                        val adUnitId = getString(R.string.interstitial_splash_ad)
                        InterstitialAd.load(
                            this,
                            adUnitId,
                            AdRequest.Builder().build(),
                            AdLoadCallback(this, manager)
                        )
                    }
                } else {
                    manager.handlerAd.postDelayed(AdSkipRunnable(manager), 1000)
                }
            } catch (e: Exception) {
            }
        }

        try {
            // Initialize Firebase Remote Config
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            // Fetched values are cached for 3600 seconds, so launches within an hour of a
            // successful fetch reuse the stored values instead of going to the server.
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            firebaseRemoteConfig.setConfigSettingsAsync(settings)

            firebaseRemoteConfig.fetch()
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(RemoteConfigListener(firebaseRemoteConfig))
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read directly here, so it must already be assigned before onCreate runs.
        setContentView(binding.root)
        // Reset interstitial state before any ad flow starts
        interstitialController.callback = null
        interstitialController.isLocked = false
        interstitialController.isWaiting = false

        // Refresh the purchase state
        dataController.statusListener = null
        dataController.restoreCallback = null
        // If billing is already ready, purchases are queried at once; otherwise connect() is
        // called.
        if (dataController.isReady) {
            dataController.queryPurchases()
        } else {
            dataController.connect()
        }

        // One-time SDK initialization for the application
        val app = AppClass.appContext as AppClass
        // The flag lives on the application object, so this setup runs once per process even if
        // the splash is recreated. Each initializer has its own try, so one that throws does not
        // stop the ones after it.
        if (!app.isInitialized) {
            app.isInitialized = true
            try {
                FirebaseApp.initializeApp(app)
                app.applicationContext.assets
            } catch (e: Exception) {
            }
            try {
                StartupInitializer.initialize(app)
            } catch (e: Exception) {
            }
            try {
                AudienceNetworkAds.initialize(app)
            } catch (e: Exception) {
            }
            try {
                app.registerActivityLifecycleCallbacks(app)
            } catch (e: Exception) {
            }
        }

        // false makes a failed check open the dialog immediately instead of retrying.
        checkWebView(false)

    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so a night-mode change made elsewhere shows when the user
        // returns.
        if (saveValues.isNightMode) {
            binding.splashLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_night_mod))
            binding.appNameText.setText(R.string.pdf_reader1)
        } else {
            binding.splashLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_day_mod))
            binding.appNameText.setText(R.string.pdf_reader)
        }

        interstitialController.let { manager ->
            if (manager.isLocked) {
                manager.isLocked = false
                if (!manager.isWaiting) {
                    manager.handlerAd.postDelayed({
                        manager.showOnResume(this, true)
                    }, 1000)
                }
            }
        }

        try {
            appUpdateManager.registerListener(installStateListener)
        } catch (e: Exception) {
            // appUpdateManager may not be initialized yet
        }
    }


    /**
     * Passes only when the WebView package lookup succeeds and CookieManager.getInstance() does
     * not throw. In that case it creates appUpdateManager and requests update info. On failure,
     * true schedules one retry with false after 1 s, and false opens the dialog. Example: the
     * package is present but CookieManager throws, so the second lookup succeeds and the dialog
     * receives false, which selects alert_2 and the enable label.
     */
    fun checkWebView(fromLoader: Boolean) {
        var isWebViewInstalled = true
        try {
            packageManager.getPackageInfo("com.google.android.webview", PackageManager.GET_ACTIVITIES)
        } catch (_: PackageManager.NameNotFoundException) {
            isWebViewInstalled = false
        }

        if (isWebViewInstalled) {
            var cookiesManagerAvailable = true
            try {
                CookieManager.getInstance()
            } catch (_: Exception) {
                cookiesManagerAvailable = false
            }

            if (cookiesManagerAvailable) {
                // appUpdateManager is assigned only here, which is why the listener calls in
                // onResume and onPause sit inside try blocks.
                appUpdateManager = AppUpdateManagerFactory.create(this)
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener(
                    SplashCallback(UpdateResultHandler(this))
                )

                appUpdateInfoTask.addOnFailureListener(
                    UpdateFailureListener(this)
                )
                return
            }
        }

        if (fromLoader) {
            // handler is nullable; when it is null, no retry is scheduled and no dialog appears.
            handler?.postDelayed({ checkWebView(false) }, 1000)
        } else {
            // Looks the package up again to tell a missing WebView apart from one that is
            // installed but whose CookieManager failed.
            var isWebViewStillInstalled = false
            try {
                packageManager.getPackageInfo("com.google.android.webview", PackageManager.GET_ACTIVITIES)
                isWebViewStillInstalled = true
            } catch (_: PackageManager.NameNotFoundException) {
            }
            showWebViewDialog(!isWebViewStillInstalled)
        }
    }


    /**
     * The argument is true when the WebView package lookup failed; it selects the alert_1 message
     * with the install label, and false selects alert_2 with the enable label. Either button opens
     * the WebView store page through activityResultLauncher, so coming back calls
     * checkWebView(true).
     */
    fun showWebViewDialog(isGoogleAppInstalled: Boolean) {
        try {
            // Stops a dialog from being attached to an activity that is closing, for example when
            // a delayed retry fires after finish.
            if (isFinishing || isDestroyed) return

            val dialogBinding = DialogWebviewBinding.inflate(layoutInflater)
            val dialog = PdfFileUtils.createFullWidthDialog(dialogBinding.root, activity)

            if (saveValues.isNightMode) {
                dialogBinding.dialogLayout.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
                dialogBinding.actionButton.setTextColor(Color.WHITE)
                dialogBinding.messageText.setTextColor(Color.WHITE)
            } else {
                dialogBinding.dialogLayout.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
                dialogBinding.actionButton.setTextColor(Color.BLACK)
                dialogBinding.messageText.setTextColor(Color.BLACK)
            }

            dialogBinding.messageText.text = if (isGoogleAppInstalled) getString(R.string.alert_1) else getString(R.string.alert_2)
            dialogBinding.actionButton.text = if (isGoogleAppInstalled) getString(R.string.install) else getString(R.string.enable)

            dialogBinding.actionButton.setOnClickListener {
                val redirectIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview"))
                activityResultLauncher.launch(redirectIntent)
            }

            // Cancel finishes the splash, so startup goes no further.
            dialogBinding.cancelButton.setOnClickListener { finish() }

            if (!isFinishing && !isDestroyed && !dialog.isShowing) {
                dialog.show()
            }
        } catch (_: Exception) {
            // Silently ignore dialog display errors
        }
    }

    override fun onPause() {
        interstitialController.let { manager ->
            manager.isLocked = true
            manager.cancelPendingShow()
        }

        super.onPause()


        try {
            appUpdateManager.unregisterListener(installStateListener)
        } catch (e: Exception) {
            // appUpdateManager not yet initialized, safe to ignore
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops any scheduled show so none runs after the activity is destroyed.
        interstitialController.cancelPendingShow()
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }


}
