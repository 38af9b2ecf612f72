/*
 * Deletes a page range by keeping the other pages. It opens the PDF, selects the pages that remain
 * and stamps them into a new file on a background thread while a progress dialog is up. The output
 * path goes into a list that SplitPdfRunnable receives on the UI thread.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import ads.interstitial.AdEventListener
import app.dialog.ProgressDialog
import app.pdfutils.BackgroundTasks
import app.pdfutils.PdfSplitter
import app.ui.PdfPreferences
import app.ui.SplitPdfRunnable
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * Runs after the interstitial of the delete-pages card: writes the PDF without pages from..to
 * (1-based, already checked against pageCount, never every page) into one new file
 * "<name>_delete_<from>-<to>.pdf", with a progress dialog, then shows the result through
 * SplitPdfRunnable.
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
        // The dialog is created and shown on the calling thread before the background work starts.
        val progressDialog = ProgressDialog(activity, activity.saveValues) { PdfSplitter.isRunning = false }
        progressDialog.showProgress(activity.getString(R.string.processing))
        BackgroundTasks.runInBackground {
            // Stays empty if anything throws, so SplitPdfRunnable then receives an empty list.
            val files = ArrayList<String?>()
            try {
                val reader = PdfReader(details.path)
                // With 5 pages, deleting 2-3 keeps pages 1, 4 and 5.
                reader.selectPages((1..pageCount.element).filter { it < from || it > to }.joinToString(","))
                // For report.pdf with from 2 and to 3, the name part is report_delete_2-3.pdf,
                // appended to the output directory string.
                val output = PdfPreferences.ensureOutputDir() + File(details.path).nameWithoutExtension + "_delete_$from-$to.pdf"
                // Closing the stamper writes the selected pages to the output stream.
                PdfStamper(reader, FileOutputStream(output)).close()
                reader.close()
                files.add(output)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The result runnable uses the dialog, so it is posted back to the UI thread whether
            // or not the write worked.
            activity.runOnUiThread(SplitPdfRunnable(progressDialog, files, activity))
        }
    }
}
