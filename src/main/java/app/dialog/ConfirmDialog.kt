/*
 * Builds a confirm dialog on the SheetOptionsBinding layout and colors it from the night-mode
 * preference. Cancel goes to SheetDismissClickListener with this object. Ok goes to
 * ShareOrDeleteListener, which receives this object, the activity and onConfirm. Construction
 * prepares the window completely, and showDialog only shows it while the activity is alive.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import app.binding.SheetOptionsBinding
import app.pdfviewer.dialogs.ShareOrDeleteListener
import app.ui.PdfPreferences
import app.ui.SheetDismissClickListener
import com.pelvivik.read.all.document.pdfeditor.ela.R
import java.io.Serializable

class ConfirmDialog(
    activity: Activity,
    private val saveValue: PdfPreferences,
    private val onConfirm: () -> Unit
) :
    BaseDialog(activity) {
    /**
     * This is declared before init, which needs binding.root and the child views, so it is ready
     * by the time setupWindow runs.
     */
    private val binding: SheetOptionsBinding = SheetOptionsBinding.inflate(
        activity.layoutInflater,
    )
    /**
     * Public field with no getter, so code holding this object can reach the dialog directly.
     */
    @JvmField val dialog: Dialog = Dialog(activity)

    init {
        setupWindow(dialog, binding.root)

        // Night mode uses white for all text. Day mode uses red for title and ok, and light grey
        // for message and cancel.
        if (saveValue.isNightMode) {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
            binding.title.setTextColor(Color.WHITE)
            binding.message.setTextColor(Color.WHITE)
            binding.cancel.setTextColor(Color.WHITE)
            binding.ok.setTextColor(Color.WHITE)
        } else {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
            binding.title.setTextColor(Color.RED)
            binding.message.setTextColor(Color.LTGRAY)
            binding.cancel.setTextColor(Color.LTGRAY)
            binding.ok.setTextColor(Color.RED)
        }

        binding.cancel.setOnClickListener(
            SheetDismissClickListener(
                1,
                this
            )
        )

        // Only the ok button confirms; a tap elsewhere on the dialog does nothing.
        binding.ok.setOnClickListener(
            ShareOrDeleteListener(
                this,
                activity,
                onConfirm,
                1
            )
        )
    }

    fun showDialog() {
        // The outer check skips a finishing or destroyed activity. The inner check keeps a second
        // call from showing the dialog again while it is visible.
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }
}
