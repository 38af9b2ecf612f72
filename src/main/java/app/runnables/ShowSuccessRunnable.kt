/*
 * Closes a job's progress dialog and picks the closing message by kind.
 */
package app.runnables

import android.app.Activity
import app.dialog.ProgressDialog
import app.pdfutils.BackgroundTasks
import com.pelvivik.read.all.document.pdfeditor.ela.R

/**
 * Ends a job that finished without error on the UI thread: closes the progress dialog and says how
 * it ended. Kind 1: text extraction found no text in the PDF. Kind 2: the metadata was saved.
 */
class ShowSuccessRunnable(
    private val kind: Int,
    private val progressDialog: ProgressDialog,
    private val activity: Activity
) : Runnable {
    override fun run() {
        // The dialog closes for every kind; a kind other than 1 or 2 gets no message.
        progressDialog.dismiss()
        when (kind) {
            1 -> BackgroundTasks.showMessage(activity, activity.getString(R.string.no_text_found))
            2 -> BackgroundTasks.showMessage(activity, activity.getString(R.string.pdf_metadata_saved))
        }
    }
}
