package app.jobs

import android.os.Looper
import app.browse.PdfListFragment
import app.host.Device
import app.ui.AppComponent
import app.ui.BaseApplication
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Where a first start leaves a user who has bought nothing: the app's own billing restore, run as
 * the splash runs it over the billing stand-in, stores the app as unpaid.
 */
fun restorePurchases() {
    val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent
    component.storageHelper.get()!!.connect()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The names on the home tab's list, once [name] is among them (or after a while). */
fun homeList(name: String): List<String> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    var names = emptyList<String>()
    Device.run(10) {
        val home = main.supportFragmentManager.fragments.filterIsInstance<PdfListFragment>().firstOrNull()
        names = if (home?.isAdapterReady == true) home.adapter.getBaseList().map { it.name } else emptyList()
        name in names
    }
    return names
}
