package app.jobs

import android.os.Looper
import app.ui.AppComponent
import app.ui.BaseApplication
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
