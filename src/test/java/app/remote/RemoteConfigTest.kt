package app.remote

import android.app.Application
import android.os.Looper
import app.startup.StartupInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {
    @After
    fun tearDown() {
        AppConfig.showInterstitial = true
        AppConfig.adIntervalSeconds = 30L
    }

    @Test
    fun theInAppDefaultsReachAppConfigWhenNoRemoteValueComes() {
        StartupInitializer.initialize(RuntimeEnvironment.getApplication())
        // Values a previous fetch could have left.
        AppConfig.showInterstitial = false
        AppConfig.adIntervalSeconds = 99L

        // As SplashActivity starts it.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigListener(remoteConfig))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AppConfig.showInterstitial)
        assertEquals(30L, AppConfig.adIntervalSeconds)
    }
}
