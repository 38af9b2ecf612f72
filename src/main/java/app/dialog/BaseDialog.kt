/*
 * Gives dialog subclasses one window setup: no title bar, a transparent window background, the
 * given layout as content, and a width of 90% of the screen with the height wrapping the content.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

open class BaseDialog(var activity: Activity) {

    /**
     * Call this before the dialog is shown, because requestWindowFeature only works before content
     * is added. Any exception is printed and then swallowed, so the dialog can be left without its
     * size.
     */
    fun setupWindow(dlg: Dialog, view: LinearLayout) {
        try {
            // Example: a screen 1080 pixels wide gives (1080 * 0.90).toInt() = 972 pixels.
            val width = (activity.resources.displayMetrics.widthPixels * 0.90).toInt()

            dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dlg.window
            // If the dialog has no window, the view is never set as content and no size is
            // applied.
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dlg.setContentView(view)
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
