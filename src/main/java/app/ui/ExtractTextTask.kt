/*
 * Extracts the text of a PDF page by page with iText and reports percentage progress through the
 * progress dialog. A shared BooleanRef, checked before each page, stops the loop, and a cancelled
 * run writes nothing. When the collected text is not blank it goes to outputFile and
 * ExportRunnable is posted. Blank text posts ShowSuccessRunnable instead. An unopenable file, any
 * later exception or running out of memory posts ReadErrorRunnable, so the progress dialog never
 * stays open.
 */
package app.ui

import android.text.TextUtils
import app.callbacks.ReadErrorRunnable
import app.dialog.ProgressDialog
import app.runnables.ShowSuccessRunnable
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileWriter

class ExtractTextTask(
    private val pdfDetails: PDFDetails,
    private val activity: CommonActivity,
    private val isCancelled: Ref.BooleanRef,
    private val outputFile: File,
    private val progressDialog: ProgressDialog,
    private val outputName: String
) : () -> Unit {

    override fun invoke() {
        // Kept outside the try so the catch blocks can close a reader that was already opened.
        var openReader: PdfReader? = null
        try {
            val pdfReader = try {
                // If opening fails, the error is posted and the method returns before any reader
                // exists.
                PdfReader(pdfDetails.path)
            } catch (e: Exception) {
                activity.runOnUiThread(ReadErrorRunnable(1, progressDialog))
                return
            }
            openReader = pdfReader
            val sb = StringBuilder()
            val totalPages = pdfReader.numberOfPages

            // iText numbers pages from 1. A document with 0 pages gives the empty range 1..0, and
            // the output is then blank.
            for (i in 1..totalPages) {
                // Pages already read are dropped, because the save step below is skipped once the
                // flag is set.
                if (isCancelled.element) break // Stop if cancelled

                val text = PdfTextExtractor.getTextFromPage(pdfReader, i)
                sb.append(text.trim())
                    .append("\n")

                // Update progress
                val progress = (100 * i) / totalPages
                // Page 3 of 8 gives 300 / 8 = 37 (integer division). The last page always gives
                // 100.
                activity.runOnUiThread(
                    TaskProgressRunnable(progressDialog, progress)
                )
            }

            // On the normal path the reader is closed before any file is written.
            pdfReader.close()

            // Save to file if not cancelled
            if (!isCancelled.element) {
                val str = sb.toString()
                // Trim leading and trailing whitespace
                var length = str.length - 1
                var i2 = 0
                var z = false
                while (i2 <= length) {
                    val c = str[if (!z) i2 else length]
                    val m = c <= ' '
                    if (!z) {
                        if (m) {
                            i2++
                        } else {
                            z = true
                        }
                    } else {
                        if (!m) {
                            break
                        }
                        length--
                    }
                }
                // The trimmed string only decides emptiness. The file receives the untrimmed
                // builder text.
                val outputStr = str.subSequence(i2, length + 1).toString()

                if (TextUtils.isEmpty(outputStr)) {
                    activity.runOnUiThread(
                        ShowSuccessRunnable(
                            1,
                            progressDialog,
                            activity
                        )
                    )
                } else {
                    // The export runnable is posted only after the writer is flushed and closed,
                    // so the file is complete when it runs.
                    FileWriter(outputFile).use { it.apply {
                        append(sb.toString())
                        flush()
                        close()
                        activity.runOnUiThread(
                            ExportRunnable(
                                progressDialog,
                                activity,
                                outputName,
                                outputFile
                            )
                        )
                    } }

                }
            }
        } catch (e: Exception) {
            // A page or output file that can't be read or written ends like a file that can't be
            // opened, so the progress dialog doesn't stay up.
            openReader?.close()
            activity.runOnUiThread(ReadErrorRunnable(1, progressDialog))
        } catch (e: OutOfMemoryError) {
            // Running out of memory on a large document ends the same way as a read error.
            openReader?.close()
            activity.runOnUiThread(ReadErrorRunnable(1, progressDialog))
        }
    }
}
