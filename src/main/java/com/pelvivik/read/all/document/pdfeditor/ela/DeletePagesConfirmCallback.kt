package com.pelvivik.read.all.document.pdfeditor.ela

import ads.interstitial.AdEventListener
import app.dialog.ProgressDialog
import app.pdfutils.BackgroundTasks
import app.pdfutils.PdfSplitter
import app.ui.SplitPdfRunnable
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import kotlin.jvm.internal.Ref

/**
 * Runs after the interstitial of the range split: writes pages from..to (1-based, already checked
 * against pageCount) of the PDF into one new file, with a progress dialog whose cancel stops the
 * split, then shows the result through SplitPdfRunnable.
 */
class DeletePagesConfirmCallback(
    private val activity: SplitPDFActivity,
    private val pageCount: Ref.IntRef,
    private val from: Int,
    private val to: Int,
    private val details: PDFDetails
) : AdEventListener {

    override fun onAdShown() {}

    override fun onAdSkipped() {
        val progressDialog = ProgressDialog(activity, activity.saveValues) { PdfSplitter.isRunning = false }
        progressDialog.showProgress(activity.getString(R.string.processing))
        PdfSplitter.isRunning = true
        BackgroundTasks.runInBackground {
            val files = PdfSplitter(activity, activity.saveValues).splitPdf(
                activity, details.path, "$from-$to",
                object : PdfSplitter.ProgressListener {
                    override fun onProgress(progress: Int) {
                        activity.runOnUiThread { progressDialog.setProgress(progress) }
                    }
                })
            activity.runOnUiThread(SplitPdfRunnable(progressDialog, files, activity))
        }
    }
}
