package app.dialog

import android.app.Activity
import android.app.Dialog
import app.binding.ChoiceBinding
import app.ui.MergeClickListener2
import app.ui.NavigationClickListener
import app.ui.PdfPreferences
import com.pelvivik.read.all.document.pdfeditor.ela.R

/**
 * Two-button dialog. Cancel and ok each get a listener that holds this dialog, and ok also holds
 * onClick.
 */
class ChoiceDialog(activity: Activity, saveValue: PdfPreferences, onClick: () -> Unit) :
    BaseDialog(activity) {

    private val binding = ChoiceBinding.inflate(activity.layoutInflater)
    @JvmField val dialog = Dialog(activity)

    init {
        setupWindow(dialog, binding.root)

        // -1 is opaque white. -3355444 equals -0x333334, light grey 0xFFCCCCCC, and -0x10000 is
        // red 0xFFFF0000.
        if (saveValue.isNightMode) {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
            binding.title.setTextColor(-1)
            binding.message.setTextColor(-1)
            binding.cancel.setTextColor(-1)
            binding.ok.setTextColor(-1)
        } else {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
            binding.title.setTextColor(-0x10000)
            binding.message.setTextColor(-3355444)
            binding.cancel.setTextColor(-3355444)
            binding.ok.setTextColor(-0x10000)
        }

        binding.cancel.setOnClickListener(
            NavigationClickListener(
                2,
                this
            )
        )

        binding.ok.setOnClickListener(
            MergeClickListener2(
                3,
                this,
                onClick
            )
        )
    }

    /**
     * Skipped while the activity is finishing or destroyed, or when the dialog is already visible.
     */
    fun showDialog() {
        if (!activity.isFinishing && !activity.isDestroyed && !dialog.isShowing) {
            dialog.show()
        }
    }
}
