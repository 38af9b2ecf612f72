/*
 * Shows a one-off merge confirmation dialog in a single static call and keeps no object
 * afterwards. It inflates add_murge_dilog, finds the cancel, ok and path views by id, sizes and
 * colors the window, and writes the location path. It then hands cancel and ok to listeners
 * together with their callbacks and the dialog. Unlike the BaseDialog subclasses, it does its own
 * window setup with no try/catch. The dialog is not cancelable, so back presses and outside taps
 * do not close it.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.DispatchClickListener
import app.ui.MultiClickListener2
import app.ui.PdfPreferences
import com.pelvivik.read.all.document.pdfeditor.ela.R

object MergeDialog {
    /**
     * JvmStatic lets Java call MergeDialog.show without going through INSTANCE.
     */
    @JvmStatic
    fun show(
        activity: Activity,
        path: String,
        saveValue: PdfPreferences,
        onOk: () -> Unit,
        cancelClick: () -> Unit
    ) {
        // The view is inflated with a null parent, so the root's XML layout params are not
        // applied; the window size set below governs instead.
        val view =
            ((activity.layoutInflater).inflate(R.layout.add_murge_dilog, null, false) as LinearLayout)
        // Each lookup throws a NullPointerException that names the missing id, so a layout without
        // cancel, ok or path_text fails before any dialog is created.
        val cancel = ViewBindings.findChildViewById<TextView>(view, R.id.cancel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.cancel)
            )
        val ok = ViewBindings.findChildViewById<TextView>(view, R.id.ok)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ok)
            )
        val pathText = ViewBindings.findChildViewById<TextView>(view, R.id.path_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.path_text)
            )
        // Example: a screen 720 pixels wide gives a 648-pixel dialog.
        val width = (activity.resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialog = Dialog(activity)
        dialog.setCancelable(false)
        // This must come before setContentView, because a window feature can't be requested once
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (window != null) {
            dialog.setContentView(view)
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // Only the background, ok and cancel are recolored; pathText keeps its color from the
        // layout in both modes.
        if (saveValue.isNightMode) {
            view.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
            ok.setTextColor(Color.WHITE)
            cancel.setTextColor(Color.WHITE)
        } else {
            view.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
            ok.setTextColor(Color.RED)
            cancel.setTextColor(Color.LTGRAY)
        }
        // Example: if the location string is "Location" and path is /sdcard/a.pdf, the text reads
        // "Location:/sdcard/a.pdf", with no space after the colon.
        pathText.text = "${activity.resources.getString(R.string.location)}:" + path
        cancel.setOnClickListener(
            DispatchClickListener(
                3,
                cancelClick,
                dialog
            )
        )
        ok.setOnClickListener(
            MultiClickListener2(
                2,
                onOk,
                dialog
            )
        )
        // The dialog is only shown while the activity is alive and not already showing it.
        if (!activity.isFinishing && !activity.isDestroyed && !dialog.isShowing) {
            dialog.show()
        }
    }
}
