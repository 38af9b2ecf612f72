/*
 * Runs the whole split on the calling thread and posts progress and the final result to the UI
 * thread, so it is meant to be started off the UI thread. pages is read only when invoke runs, not
 * when the task is built.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import app.dialog.ProgressDialog
import app.pdfutils.PdfSplitter
import app.ui.SplitPdfCompletionRunnable
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import kotlin.jvm.internal.Ref

/**
 * Extract all pages, run in the background: one file per page of pages.element ("1,2,...,n"),
 * progress on progressDialog, then the success message.
 */
class ExtractAllTask(
    private val splitter: PdfSplitter,
    private val activity: SplitPDFActivity,
    private val pdfDetails: PDFDetails,
    private val pages: Ref.ObjectRef<String>,
    private val progressDialog: ProgressDialog
) : () -> Unit {
    override fun invoke() {
        val files = splitter.splitPdf(activity, pdfDetails.path, pages.element, object : PdfSplitter.ProgressListener {
            override fun onProgress(progress: Int) {
                // Each progress value is posted on its own, so the dialog is only touched on the
                // UI thread.
                activity.runOnUiThread { progressDialog.setProgress(progress) }
            }
        })
        activity.runOnUiThread(SplitPdfCompletionRunnable(progressDialog, files, activity))
    }
}
