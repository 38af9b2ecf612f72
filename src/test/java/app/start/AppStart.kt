/*
 * Walks the app's launch path with Robolectric as a hand-run tool. It first fills the fake Device
 * from a storage folder. It then builds the splash screen and follows each intent it starts,
 * building the next activity from that intent until the main screen is reached. It grants access
 * if the permission screen appears, and ends by printing the tab labels and the PDF names on the
 * home list.
 */
package app.start

import android.app.Activity
import android.content.Intent
import app.browse.PdfListFragment
import app.host.Device
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity
import com.pelvivik.read.all.document.pdfeditor.ela.PermissionActivity
import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity
import java.io.File
import java.nio.file.Files
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its host does, and prints where it arrives: `mvn -q test -Dtest=AppStart`.
 * Not a test: it asserts nothing. `-Dstorage=DIR` is the device storage (its PDFs are listed;
 * default: a new folder holding one sample PDF), `-Daccess=granted` starts with all-files access
 * already given (default: the user grants it on the permission screen).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val storage = System.getProperty("storage")?.let(::File)
            ?: Files.createTempDirectory("device-storage").toFile()
        Device.setUp(storage)
        // listFiles gives null for a folder that does not exist, so orEmpty lists nothing then;
        // the match ignores case, so "Scan.PDF" is listed too.
        storage.listFiles { f -> f.name.endsWith(".pdf", true) }.orEmpty().forEach { Device.list(it) }
        // A sample is added only when nothing was listed, so an empty folder still gives the home
        // list one file.
        if (Device.listed().isEmpty()) Device.addPdf(File(storage, "Sample.pdf"))
        Device.grantStorage(System.getProperty("access") == "granted")

        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Started ${screen.javaClass.simpleName}; device storage ${storage.path} holds ${Device.listed().map { File(it).name }}")
        while (screen !is MainActivity) {
            var next: Intent? = null
            // The block returns true once the screen has started another activity, which ends the
            // wait; Robolectric's nextStartedActivity also takes that intent off the queue.
            Device.run(20) { next = shadowOf(screen).nextStartedActivity; next != null }
            // No started intent ends the whole run early, with the stuck screen named.
            val intent = next ?: return println("${screen.javaClass.simpleName} went nowhere")
            // The class named by the intent's component is built with that same intent, so its
            // extras reach the new screen; an intent without a component would throw here.
            val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            screen = controller.get()
            println("Arrived at ${screen.javaClass.simpleName}")
            if (screen is PermissionActivity) {
                println("The user grants all-files access")
                Device.grantStorage(true)
                // The pause and resume give the screen a fresh resume after the grant, as a user
                // coming back from the settings screen would.
                controller.pause().resume()
            }
        }
        // The loop exits only on a MainActivity, so screen is smart-cast and its binding is in
        // reach.
        val binding = screen.getBinding()
        println("Tabs: " + listOf(binding.homeText, binding.deviceText, binding.historyText, binding.favoriteText, binding.settingsText).map { it.text })
        var pdfs = emptyList<String>()
        Device.run(10) {
            val home = screen.supportFragmentManager.fragments.filterIsInstance<PdfListFragment>().firstOrNull()
            // The adapter is read only once the fragment reports it ready; until then the empty
            // list keeps the polling going.
            pdfs = if (home?.isAdapterReady == true) home.adapter.getBaseList().map { it.name } else emptyList()
            pdfs.isNotEmpty()
        }
        println("Home tab (${binding.viewPager.currentItem}) lists: $pdfs")
    }
}
