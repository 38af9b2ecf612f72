/*
 * Static helpers callable from Java: one shows a short toast through the activity's UI thread, the
 * other launches a block on the IO dispatcher in a new scope of its own.
 */
package app.pdfutils

import android.app.Activity
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Short messages on the main thread, and work off it.
 */
object BackgroundTasks {
    @JvmStatic
    fun showMessage(activity: Activity, message: String) {
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }
    }

    // The returned job can be cancelled; the block itself is not interrupted.
    @JvmStatic
    fun runInBackground(block: () -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch { block() }
}
