/*
 * Posted to end a job whose PDF failed to load: it dismisses the job's progress dialog, then shows
 * the read-error message on that dialog's activity.
 */
package app.callbacks

import app.dialog.ProgressDialog
import app.pdfutils.BackgroundTasks
import com.pelvivik.read.all.document.pdfeditor.ela.R

/**
 * Ends a job on the UI thread when its PDF can't be read. Kind 1, the only one: closes the progress
 * dialog and says the PDF could not be read.
 */
class ReadErrorRunnable(private val kind: Int, private val progressDialog: ProgressDialog) : Runnable {
    override fun run() {
        // Any other kind returns at once and leaves the dialog showing.
        if (kind != 1) return
        progressDialog.dismiss()
        val activity = progressDialog.activity
        BackgroundTasks.showMessage(activity, activity.getString(R.string.pdf_read_error))
    }
}
