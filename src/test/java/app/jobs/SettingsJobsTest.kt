/*
 * Robolectric tests that drive the home screen's settings tab and the screens its rows start, plus
 * the exit dialog that back opens on the home screen. Before each test, setUp points the device at
 * a fresh temporary folder, grants storage and restores purchases. A test then builds the home
 * screen with home(), opens the tab with settings() and, where a row starts a screen, uses opens()
 * to check the started intent and build that screen from the same intent. Results are read from
 * the started-activity queue, the latest dialog or toast, and preferences read fresh on every
 * access.
 */
package app.jobs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import app.browse.ScreenNames
import app.browse.SettingsFragment
import app.host.Device
import app.ui.PdfPreferences
import com.android.billingclient.api.ProductDetails
import com.pelvivik.read.all.document.pdfeditor.ela.LanguageActivity
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity
import com.pelvivik.read.all.document.pdfeditor.ela.PrivacyPolicyActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.SuggestionActivity
import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The settings tab and the screens it opens, the home screen's exit dialog. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * A new directory for every test, deleted after it; setUp hands its root to Device.
     */
    @get:Rule
    val storage = TemporaryFolder()

    /**
     * A getter, so each use returns the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new PdfPreferences on every read, so each assertion sees what the code under test last
     * stored rather than a cached copy.
     */
    private val prefs get() = PdfPreferences(app)

    @Before
    fun setUp() {
        // Runs before every test, before any screen is built, so each test starts from an empty
        // storage root with storage granted.
        Device.setUp(storage.root)
        Device.grantStorage(true)
        restorePurchases()
    }

    /**
     * setup() takes the activity through create, start and resume, so the returned home screen is
     * already visible.
     */
    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The settings tab as the user opens it from the bottom bar. */
    private fun settings(main: MainActivity): SettingsFragment {
        // Clicking the bottom-bar item is how the tab gets added, the same way a user opens it.
        main.getBinding().settingsTab.performClick()
        var tab: SettingsFragment? = null
        // The lambda keeps the first SettingsFragment it finds and reports true only once that
        // fragment is resumed, so a tab that exists but has not resumed does not count.
        Device.run(5) { tab = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull(); tab?.isResumed == true }
        // If no resumed tab was found, the test fails here with a clear message rather than a null
        // error later.
        return tab ?: error("the settings tab did not open")
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call yields the
     * next started screen and null once none is left; the tests use that null to prove nothing
     * started.
     */
    private fun started(from: android.app.Activity) = shadowOf(from).nextStartedActivity

    /** Taps [row] of the settings [tab], checks that it starts a [type] screen, and opens that screen. */
    private fun <T : android.app.Activity> opens(tab: SettingsFragment, row: View, type: Class<T>): T {
        row.performClick()
        val intent = started(tab.requireActivity())
        // Only the target class name is compared; a wrong screen fails here, and a missing
        // component fails on the !!.
        assertEquals(type.name, intent.component!!.className)
        // The screen is built from the very intent the row started, so any extras it carries reach
        // it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun theLanguageRowOpensTheLanguagesAndThePickedOneRestartsTheHomeScreenInIt() {
        val tab = settings(home())
        val screen = opens(tab, tab.binding.firstLabel, LanguageActivity::class.java)
        val rows = screen.binding.recyclerView
        // If no language is named Spanish, the index is -1 and the !! on the view holder below
        // fails the test.
        val spanish = screen.adapter.languageList.indexOfFirst { it.name == "Spanish" }
        rows.scrollToPosition(spanish)
        Device.run(1)
        rows.findViewHolderForAdapterPosition(spanish)!!.itemView.performClick()
        // Tapping a row only marks it; the stored code stays at the default until the menu's OK is
        // pressed.
        assertEquals("en", prefs.prefs.getString("language_code", "en"))

        shadowOf(screen).clickMenuItem(R.id.languege_ok)
        assertEquals("es", prefs.prefs.getString("language_code", null))
        assertEquals("Spanish", prefs.prefs.getString("language_name", null))
        val restart = started(screen)
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Masking with FLAG_ACTIVITY_CLEAR_TOP is nonzero only when that flag is set on the
        // restart intent.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The restarted home screen's configuration takes the stored code, showing the choice
        // applies at once.
        assertEquals("es", main.resources.configuration.locales[0].language)

        // The settings' language dialog stores the picked language's code as well.
        settings(main).binding.versionLayout.performClick()
        // The dialog's list is expected to hold French at index 2; clickOnItem picks it as a tap
        // would.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        shadowOf(dialog).clickOnItem(2)
        // A home screen built anew picks up the stored code, so the choice outlives the screen it
        // was made on.
        assertEquals("fr", home().resources.configuration.locales[0].language)
    }

    @Test
    fun theNightSwitchStoresTheModeAndRestylesTheSettings() {
        val tab = settings(home())
        // The switch starts off because the fresh preferences hold no night mode.
        assertFalse(tab.binding.toggleSwitch.isChecked)
        tab.binding.toggleSwitch.performClick()
        assertTrue(prefs.isNightMode)
        val night = ContextCompat.getColor(app, R.color.bg_in_night_mod)
        // The tab's bottom layout takes the night colour at once, without being rebuilt.
        assertEquals(night, (tab.binding.bottomLayout.background as ColorDrawable).color)

        // A screen opened at night and shown again by day keeps its note readable.
        val feedback = Robolectric.buildActivity(SuggestionActivity::class.java).setup()
        // Day mode is stored while the feedback screen is still open; pause and resume then make
        // it show the change.
        prefs.setIsNightMode(false)
        feedback.pause().resume()
        val black = ContextCompat.getColor(app, R.color.black)
        assertEquals(black, feedback.get().binding.highlightLabel.currentTextColor)
        // The safe cast gives null when the background is not a plain colour, which also counts as
        // not black.
        assertNotEquals(black, (feedback.get().binding.highlightLabel.background as? ColorDrawable)?.color)
    }

    @Test
    fun overTheBillingStandInTheBuyFlowEndsCancelledAndTheAppStaysUnpaid() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network reports internet capability, so the upgrade screen sees the device as
        // online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // The id extra passes the settings screen's name, as the settings tab does when it opens
        // the upgrade.
        val intent = Intent(app, UpgradePrimium::class.java).putExtra("id", ScreenNames.SETTING)
        val upgrade = Robolectric.buildActivity(UpgradePrimium::class.java, intent).setup().get()
        Device.run(1)
        // The restore on connecting finds no purchase.
        assertFalse(prefs.isPurchased)
        // No product details are set until the product listener below is called.
        assertNull(upgrade.productDetails)

        // Play offers the product; the user starts buying it and the flow ends cancelled.
        val product = object : ProductDetails() {
            override val oneTimePurchaseOfferDetails = object : OneTimePurchaseOfferDetails() {
                override val formattedPrice = "€2.49"
            }
        }
        // The test calls the registered listener itself, as if the product had just loaded; the !!
        // fails if none is registered.
        upgrade.dataController.productListener!!.onProductLoaded(product)
        Device.run(1)
        assertEquals("€2.49", upgrade.binding.titleText.text.toString())
        upgrade.binding.restoreButton.performClick()
        Device.run(1)
        // A buy flow that ends cancelled reports failure with a toast, and the stored purchase
        // flag stays false.
        assertEquals(app.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.isPurchased)

        // Ads stay on: the settings tab still offers the upgrade.
        assertEquals(View.VISIBLE, settings(home()).binding.cardRow.visibility)
    }

    @Test
    fun feedbackSendsAMailWithTheCheckedItemsAndNothingWhenNoneIsChecked() {
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } }
        // The package manager now resolves a mailto SENDTO intent, so the screen finds an app to
        // send mail with; the package and class names only need to exist.
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, mailApp)
        val tab = settings(home())
        val screen = opens(tab, tab.binding.twelfthRow, SuggestionActivity::class.java)

        screen.binding.redButton.performClick()
        assertEquals(app.getString(R.string.select_any_checkbox_first), ShadowToast.getTextOfLatestToast())
        // With nothing checked, only the toast shows and no activity starts.
        assertNull(started(screen))

        screen.binding.readingCheck.performClick()
        screen.binding.crashCheck.performClick()
        screen.binding.redButton.performClick()
        val sent = started(screen)
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto:", sent.dataString)
        assertArrayEquals(arrayOf("feedback@mail.example"), sent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // Each checked item adds a line break and its label, in screen order: two checks give
        // "\nReading issue\nApp Crash".
        assertEquals("\nReading issue\nApp Crash", sent.getStringExtra(Intent.EXTRA_TEXT))
        // Once the mail intent is started, the feedback screen finishes.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun thePrivacyPolicyLoadsItsPageIntoTheWebView() {
        val tab = settings(home())
        val screen = opens(tab, tab.binding.fifthRow, PrivacyPolicyActivity::class.java)
        // The shadow WebView records the last URL loaded, so no network is needed to check it.
        assertEquals("https://privacy.example/home", shadowOf(screen.binding.webView).lastLoadedUrl)
    }

    @Test
    fun exitDialogStarsFromFourOpenTheStoreAndAreNotOfferedAgain() {
        val main = home()
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = main.exitDialogBinding
        // The rating bar is offered on the first back press.
        assertEquals(View.VISIBLE, dialog.ratingBar.visibility)
        dialog.ratingBar.rating = 4f
        val store = started(main)
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Four stars are enough to open the store page for this app's own package, and the dialog
        // closes.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        main.onBackPressedDispatcher.onBackPressed()
        // The second back press shows the same dialog binding with the rating bar gone, so the
        // rating is not asked for twice.
        assertEquals(View.GONE, dialog.ratingBar.visibility)
    }

    @Test
    fun settingsStarsBelowFourThankTheUserAndFromFourOpenTheStore() {
        val tab = settings(home())
        tab.binding.itemLayoutFour.performClick()
        val rating = ShadowDialog.getLatestDialog()
        val stars = rating.findViewById<android.widget.RatingBar>(R.id.rating)
        stars.rating = 3f
        rating.findViewById<View>(R.id.rate_btn).performClick()
        // Three stars start nothing; the thank-you view shows instead.
        assertNull(started(tab.requireActivity()))
        assertEquals(View.VISIBLE, rating.findViewById<View>(R.id.thanku_rating).visibility)

        stars.rating = 5f
        rating.findViewById<View>(R.id.rate_btn).performClick()
        // On the same dialog, five stars open this app's store page.
        assertEquals("market://details?id=${app.packageName}", started(tab.requireActivity()).dataString)
    }

    @Test
    fun aMoreAppsRowOpensItsStorePage() {
        val tab = settings(home())
        tab.binding.itemLayoutTwo.performClick()
        val store = started(tab.requireActivity())
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The row opens another app's store page with a plain https VIEW intent.
        assertEquals("https://play.google.com/store/apps/details?id=com.entertaininglogixapps.qr.code.reader.barcode.scanner", store.dataString)
    }

    @Test
    fun backOnHomeOffersTheExitDialogAndExitClosesTheApp() {
        val main = home()
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        main.exitDialogBinding.exitButton.performClick()
        // Exit closes the dialog at once; the screen finishes only after Device.run(2), so
        // finishing is checked after it.
        assertFalse(dialog.isShowing)
        Device.run(2)
        assertTrue(main.isFinishing)
    }
}
