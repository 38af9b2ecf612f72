package app.dialog

import android.app.Activity
import android.app.Dialog
import app.binding.SheetOptionsBinding
import app.pdfviewer.dialogs.ShareOrDeleteListener
import app.ui.PdfPreferences
import app.ui.SheetDismissClickListener
import com.pelvivik.read.all.document.pdfeditor.ela.R
import java.io.Serializable

/**
 * Confirmation dialog styled for night or day mode. It is shown through showDialog.
 */
class ConfirmDialog(
    activity: Activity,
    private val saveValue: PdfPreferences,
    private val onConfirm: () -> Unit
) :
    BaseDialog(activity) {
    private val binding: SheetOptionsBinding = SheetOptionsBinding.inflate(
        activity.layoutInflater,
    )
    @JvmField val dialog: Dialog = Dialog(activity)

    init {
        setupWindow(dialog, binding.root)

        // Night mode uses opaque white (-0x1 = 0xFFFFFFFF) for all text. Day mode uses red
        // (-0x10000 = 0xFFFF0000) for title and ok, and light grey (-0x333334 = 0xFFCCCCCC) for
        // message and cancel.
        if (saveValue.isNightMode) {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
            binding.title.setTextColor(-0x1)
            binding.message.setTextColor(-0x1)
            binding.cancel.setTextColor(-0x1)
            binding.ok.setTextColor(-0x1)
        } else {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
            binding.title.setTextColor(-0x10000)
            binding.message.setTextColor(-0x333334)
            binding.cancel.setTextColor(-0x333334)
            binding.ok.setTextColor(-0x10000)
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

    /**
     * Does nothing while the activity is finishing or destroyed, and never calls show twice on a
     * visible dialog.
     */
    fun showDialog() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }
}
