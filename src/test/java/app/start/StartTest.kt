/*
 * Tests the launch sequence under Robolectric against the fake Device from app.host. Each test
 * sets storage access, builds SplashActivity and reads the intent it starts from Robolectric's
 * activity shadow. It then builds the next activity from that intent. setUp gives every test one
 * PDF, so the home list has one known entry. ShadowUpdateOffer replaces AppUpdateManagerFactory so
 * the Play update check finds an update whose flow fails. It does so only in the test that names
 * it in its Config.
 */
package app.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import app.browse.PdfListFragment
import app.host.Device
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.InstallErrorCode
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity
import com.pelvivik.read.all.document.pdfeditor.ela.PermissionActivity
import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The app's start as its launcher runs it: the splash, the permission screen, the home screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A new folder for each test serves as the device's storage, so no test sees another's PDFs.
     */
    @get:Rule
    val storage = TemporaryFolder()

    @Before
    fun setUp() {
        Device.setUp(storage.root)
        // The home list shows this file as "Annual report", its name without the .pdf ending, as
        // the first test asserts.
        Device.addPdf(File(storage.root, "Annual report.pdf"))
    }

    private fun nextScreen(from: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call sees only a start that
        // has not yet been read; the block's true result ends the wait early.
        Device.run(15) { next = shadowOf(from).nextStartedActivity; next != null }
        return next ?: error("${from.javaClass.simpleName} started no screen")
    }

    private fun homeList(main: MainActivity): List<String> {
        var names = emptyList<String>()
        Device.run(10) {
            val home = main.supportFragmentManager.fragments.filterIsInstance<PdfListFragment>().firstOrNull()
            // The adapter is read only once the fragment reports it ready; an empty result makes
            // the block return false, so the wait goes on.
            names = if (home?.isAdapterReady == true) home.adapter.getBaseList().map { it.name } else emptyList()
            names.isNotEmpty()
        }
        return names
    }

    @Test
    fun withoutAccessTheSplashAsksForItAndTheGrantListsTheDevicePdfsAtHome() {
        Device.grantStorage(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val permission = nextScreen(splash)
        // Without access the splash must send the user to the permission screen, not straight
        // home.
        assertEquals(PermissionActivity::class.java.name, permission.component!!.className)

        val permissionScreen = Robolectric.buildActivity(PermissionActivity::class.java, permission).setup()
        // The grant comes while the permission screen is already showing, as it would from the
        // system settings; the following pause and resume let the screen act on it.
        Device.grantStorage(true)
        permissionScreen.pause().resume()
        val main = nextScreen(permissionScreen.get())
        assertEquals(MainActivity::class.java.name, main.component!!.className)

        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertEquals(listOf("Annual report"), homeList(home))
    }

    @Test
    fun withAccessTheSplashGoesStraightHome() {
        Device.grantStorage(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = nextScreen(splash)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // Index 0 is the first tab, the one the home list sits on.
        assertEquals(0, home.getBinding().viewPager.currentItem)
    }

    @Test
    @Config(instrumentedPackages = ["com.google.android.play.core.appupdate"], shadows = [ShadowUpdateOffer::class])
    fun anUpdateWhoseFlowCannotStartLetsTheSplashGoOnHome() {
        Device.grantStorage(true)
        // The flow's screen can't be sent, or the flow reports its failure.
        for (failure in listOf<() -> Task<Int>>({ throw IntentSender.SendIntentException() },
                { Tasks.forException<Int>(InstallException(InstallErrorCode.ERROR_INTERNAL_ERROR)) })) {
            // The shadow reads this shared value at the moment the flow starts, so it is set
            // before each splash is built.
            ShadowUpdateOffer.failure = failure
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertEquals(MainActivity::class.java.name, nextScreen(splash).component!!.className)
        }
    }
}

/** The Play Store offering the app an update, whose flow then fails to start as [failure] says. */
@Implements(AppUpdateManagerFactory::class)
class ShadowUpdateOffer {
    companion object {
        lateinit var failure: () -> Task<Int>

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager {
            // The fake store reports an update available with version code 2, so the app has an
            // update to start.
            val store = FakeAppUpdateManager(context).apply { setUpdateAvailable(2) }
            // Delegation passes every call to the fake store except startUpdateFlow, which runs
            // the chosen failure.
            return object : AppUpdateManager by store {
                override fun startUpdateFlow(info: AppUpdateInfo, activity: Activity, options: AppUpdateOptions) = failure()
            }
        }
    }
}
