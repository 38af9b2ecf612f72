/*
 * Builds a two-button choice dialog from ChoiceBinding and colors it for night or day from
 * PdfPreferences. Cancel and ok each get a listener that receives this object, and ok also
 * receives onClick. All setup happens during construction, so showDialog can be called right after
 * it.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import app.binding.ChoiceBinding
import app.ui.MergeClickListener2
import app.ui.NavigationClickListener
import app.ui.PdfPreferences
import com.pelvivik.read.all.document.pdfeditor.ela.R

class ChoiceDialog(activity: Activity, saveValue: PdfPreferences, onClick: () -> Unit) :
    BaseDialog(activity) {

    /**
     * This initializer runs before init, which reads binding.root and its child views.
     */
    private val binding = ChoiceBinding.inflate(activity.layoutInflater)
    /**
     * JvmField makes this a public field with no getter.
     */
    @JvmField val dialog = Dialog(activity)

    init {
        setupWindow(dialog, binding.root)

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

    fun showDialog() {
        // Nothing is shown while the activity is finishing or destroyed, and a call made while the
        // dialog is already visible does nothing.
        if (!activity.isFinishing && !activity.isDestroyed && !dialog.isShowing) {
            dialog.show()
        }
    }
}
