/*
 * Sets the shared running flag and shows a progress dialog whose cancel clears it. It then runs
 * PdfSplitter.splitPdf on a background thread with the current ranges string. Progress and the
 * final list of files are posted back to the UI thread, where SplitPdfRunnable takes the dialog
 * and the files.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import ads.interstitial.AdEventListener
import app.dialog.ProgressDialog
import app.pdfutils.BackgroundTasks
import app.pdfutils.PdfSplitter
import app.ui.SplitPdfRunnable
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import kotlin.jvm.internal.Ref

/**
 * Runs after the interstitial step of a split by ranges (the multi-range list or chunks of a page
 * count): splits the PDF into one file per range of ranges.element, e.g. "1-3,4-6,7", showing
 * progress, then shows the result dialog.
 */
class SplitRangeTask(
    private val activity: SplitPDFActivity,
    private val splitter: PdfSplitter,
    private val pdfDetails: PDFDetails,
    private val ranges: Ref.ObjectRef<String>
) : AdEventListener {

    override fun onAdShown() {
        // no-op
    }

    override fun onAdSkipped() {
        // Set before the dialog and the work start, so a cancel that clears it is not overwritten
        // later by this method.
        PdfSplitter.isRunning = true
        val dialog = ProgressDialog(activity.activity, activity.saveValues) { PdfSplitter.isRunning = false }
        dialog.showProgress(activity.getString(R.string.split_pdf))
        BackgroundTasks.runInBackground {
            val files = splitter.splitPdf(activity, pdfDetails.path, ranges.element, object : PdfSplitter.ProgressListener {
                override fun onProgress(progress: Int) {
                    activity.runOnUiThread { dialog.setProgress(progress) }
                }
            })
            activity.runOnUiThread(SplitPdfRunnable(dialog, files, activity))
        }
    }
}
