/*
 * Shows the merge's progress dialog when run, with the merging_pdf string as its text.
 */
package app.runnables

import app.dialog.ProgressDialog
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext
import com.pelvivik.read.all.document.pdfeditor.ela.R

/**
 * Posted when a merge starts (MergeListener.onMergeStarted). Kind 1, the only one: shows the
 * progress dialog, whose cancel button can stop the merge.
 */
class ShowMergeProgressRunnable(
    private val kind: Int,
    private val progressDialog: ProgressDialog,
    private val activity: MergePDFNext
) : Runnable {
    override fun run() {
        // Any kind other than 1 makes run do nothing.
        if (kind != 1) return
        progressDialog.showProgress(activity.getString(R.string.merging_pdf))
    }
}
