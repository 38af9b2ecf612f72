/*
 * Handles a failed open on the UI thread. It always closes the progress dialog first, whatever the
 * kind.
 */
package app.tasks

import app.dialog.ProgressDialog
import app.pdfutils.BackgroundTasks
import app.ui.BasePdfActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R

/**
 * Posted to the UI thread when a screen's PDF could not be opened. Kind 2 (metadata): the progress
 * dialog closes, the user is told the file could not be read and the screen is left.
 */
class OpenFailedRunnable(
    private val kind: Int,
    private val dialog: ProgressDialog,
    private val activity: BasePdfActivity
) : Runnable {
    override fun run() {
        dialog.dismiss()
        // For any other kind only the dialog closes, and the screen stays.
        if (kind == 2) {
            BackgroundTasks.showMessage(activity, activity.getString(R.string.pdf_read_error))
            activity.goBack()
        }
    }
}
