/*
 * Shows a progress dialog with a name, a bar, a percent label and a cancel button. The cancel
 * button calls cancelClick through ConvertClickListener. In init, the views are found by hand and
 * packed into a ProgressBinding, then the window is set up and colored. showProgress resets to 0%
 * and shows the dialog, setProgress writes each update, hideProgress removes the bar, label and
 * button, and dismiss closes the dialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.ProgressBinding
import app.ui.ConvertClickListener
import app.ui.PdfPreferences
import com.pelvivik.read.all.document.pdfeditor.ela.R

class ProgressDialog(
    activity: Activity,
    saveValue: PdfPreferences,
    cancelClick: () -> Unit
) :
    BaseDialog(activity) {
    private val binding: ProgressBinding
    private val dialog: Dialog

    init {
        val root =
            (activity.layoutInflater.inflate(R.layout.pdf_toimage_dilog, null, false) as LinearLayout)
        // Each missing id throws a NullPointerException that names it, before the dialog exists.
        val cancel = ViewBindings.findChildViewById<TextView>(root, R.id.btn_cancel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.btn_cancel)
            )
        val name = ViewBindings.findChildViewById<TextView>(root, R.id.name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.name)
            )
        val progress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.progress)
            )
        val progressText = ViewBindings.findChildViewById<TextView>(root, R.id.progressText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.progressText)
            )
        // Root is passed in two positions of the binding.
        binding = ProgressBinding(
            root,
            root,
            cancel,
            name,
            progress,
            progressText
        )
        dialog = Dialog(activity)
        setupWindow(dialog, binding.root)
        // Back presses and outside taps do not close it, so closing is left to dismiss and to the
        // cancel button's listener.
        dialog.setCancelable(false)
        // Night mode uses white for the name and bar tint. Day mode uses black for the name
        // and red for the bar.
        if (saveValue.isNightMode) {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
            binding.name.setTextColor(Color.WHITE)
            val color: ColorStateList = ColorStateList.valueOf(Color.WHITE)
            binding.progress.progressTintList = color
        } else {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
            binding.name.setTextColor(Color.BLACK)
            binding.progress.progressTintList = ColorStateList.valueOf(Color.RED)
        }
        binding.cancel.setOnClickListener(
            ConvertClickListener(
                2,
                cancelClick,
                this
            )
        )
    }

    fun dismiss() {
        // The dialog is only dismissed while it is shown and the activity is alive, so a repeated
        // call does nothing.
        if (!activity.isFinishing && !activity.isDestroyed && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * GONE removes these views from layout entirely. showProgress does not make them visible
     * again, so they stay hidden when the dialog is reused.
     */
    fun hideProgress() {
        binding.progress.visibility = View.GONE
        binding.progressText.visibility = View.GONE
        binding.cancel.visibility = View.GONE
    }

    /**
     * The value goes straight to the bar and the label. Example: 42 sets bar progress to 42 and
     * the text to "42%". The label shows the raw number even when the bar limits it to its own
     * range.
     */
    fun setProgress(progress: Int) {
        binding.progress.progress = progress
        binding.progressText.text = "$progress%"
    }

    /**
     * The bar and label are reset before showing, so a reused dialog does not open at the previous
     * percent. Here only isFinishing is checked, and show is called even when the dialog is
     * already visible.
     */
    fun showProgress(name: String) {
        binding.progress.progress = 0
        binding.progressText.text = "0%"
        binding.name.text = name

        if (activity.isFinishing) {
            return
        }

        dialog.show()
    }
}
