/*
 * Shared steps for the job tests, each waiting through Device.run rather than a fixed sleep.
 * restorePurchases prepares the app's stored state. screen and nextScreen follow the intents that
 * one screen starts into the next, and openResult taps through the closing dialog. homeList reads
 * the home tab's names, and mailApp makes a send target resolvable.
 */
package app.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import app.browse.PdfListFragment
import app.host.Device
import app.ui.AppComponent
import app.ui.BaseApplication
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Where a first start leaves a user who has bought nothing: the app's own billing restore, run as
 * the splash runs it over the billing stand-in, stores the app as unpaid.
 */
fun restorePurchases() {
    // Reaches the app's component through the application class. After connect on storageHelper,
    // the main looper is idled so that what it posts back runs before the test goes on.
    val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent
    component.storageHelper.get()!!.connect()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The names on the home tab's list, once [name] is among them (or after a while). */
fun homeList(name: String): List<String> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    var names = emptyList<String>()
    // Polls for up to ten seconds of looper time. The names from the last poll are returned even
    // if name never appeared, so callers assert on them.
    Device.run(10) {
        val home = main.supportFragmentManager.fragments.filterIsInstance<PdfListFragment>().firstOrNull()
        names = if (home?.isAdapterReady == true) home.adapter.getBaseList().map { it.name } else emptyList()
        name in names
    }
    return names
}

/** The screen that [intent] starts, as the user reaches it. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> screen(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** What [from] starts next, once it does. */
fun nextScreen(from: Activity): Intent {
    var next: Intent? = null
    // nextStartedActivity hands out each started intent only once, so a second call waits for the
    // screen that comes after it.
    Device.run(10) { next = shadowOf(from).nextStartedActivity; next != null }
    return next ?: error("${from.javaClass.simpleName} started no screen")
}

/** Waits for the result dialog that every job ends with, and taps its Open button. */
fun openResult(from: Activity): Intent {
    // The result dialog is told apart from other dialogs by its path_text view.
    Device.run(20) { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.path_text) != null } == true }
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
    return nextScreen(from)
}

/** Another app on the device, a mail app, that takes what the app sends with [action] as [type]. */
fun mailApp(action: String, type: String) {
    val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "com.example.mail.Send" } }
    // Only an intent with exactly this action and type resolves to the mail app.
    shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(action).setType(type), mail)
}
