/*
 * Closes the rating dialog when posted; run checks the mode and whether the fragment is still
 * attached.
 */
package app.tasks

import android.app.Dialog
import app.browse.SettingsFragment

/**
 * Posted by the rating dialog's submit button. Mode 3 (one to four stars): once the thanks text
 * has been shown, the rating dialog closes, while the settings screen is still attached.
 */
class DismissRatingRunnable(
    private val mode: Int,
    private val fragment: SettingsFragment,
    private val dialog: Dialog
) : Runnable {
    override fun run() {
        // Other modes, or a detached fragment, leave the dialog open.
        if (mode == 3 && fragment.isAdded) {
            dialog.dismiss()
        }
    }
}
