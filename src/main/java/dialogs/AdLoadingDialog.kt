/*
 * Builds its dialog at construction: cannot be cancelled, holds only a spinner, and has a
 * transparent window. With a null activity the dialog stays null, so callers check it before
 * showing.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * The short "loading ad" screen shown before an interstitial; no dialog without an activity.
 */
class AdLoadingDialog(activity: Activity?) {
    val dialog: Dialog? = activity?.let {
        Dialog(it).apply {
            setContentView(ProgressBar(it))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
