package app.billing

import ads.interstitial.AdEventListener
import ads.interstitial.InterstitialManager
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.pdfutils.NetworkChecker
import app.ui.PdfPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnpaidAdsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private class Results : DataController.StatusListener {
        val seen = mutableListOf<Boolean>()
        override fun onSuccess() { seen += true }
        override fun onFailure() { seen += false }
    }

    @Test
    fun withTheBillingStandInNothingIsBoughtAndInterstitialsGoUnfilled() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val network = NetworkChecker(connectivity)
        val prefs = PdfPreferences(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // As SplashActivity restores: connect, then the owned purchases are queried.
        val billing = DataController(app, network, prefs)
        val restore = Results()
        billing.restoreCallback = restore
        billing.connect()
        idle()
        assertEquals(listOf(false), restore.seen)
        assertFalse(prefs.isPurchased)

        // The purchase flow of the upgrade screen ends without a purchase.
        val purchase = Results()
        billing.statusListener = purchase
        billing.billingClient!!.launchBillingFlow(activity, com.android.billingclient.api.BillingFlowParams.newBuilder().build())
        idle()
        assertEquals(listOf(false), purchase.seen)
        assertFalse(prefs.isPurchased)

        // Unpaid and online, an interstitial is requested; no ad fills it, so a show is skipped.
        val manager = InterstitialManager(network, prefs, Handler(Looper.getMainLooper()))
        manager.loadAd(activity)
        assertFalse(manager.isLoading)
        idle()
        assertTrue(manager.isLoading)
        assertNull(manager.interstitialAd)
        var skipped = 0
        manager.showIfAllowed(activity, true, object : AdEventListener {
            override fun onAdShown() = error("no ad was loaded")
            override fun onAdSkipped() { skipped++ }
        })
        assertEquals(1, skipped)
    }
}
