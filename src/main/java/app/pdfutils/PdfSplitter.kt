/*
 * Splits a PDF into separate files, one per comma-separated page range, using iText. splitPdf
 * first opens the PDF only to check the ranges against its page count with RangeValidator, showing
 * a toast and returning an empty list on failure. It then reopens the PDF and writes each range
 * with PdfCopy into the output directory, reporting progress after each file. The shared isRunning
 * flag can stop the work between files, in which case null is returned.
 */
package app.pdfutils

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ui.PdfPreferences
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfReader
import java.io.FileOutputStream
import java.io.IOException

class PdfSplitter(activity: AppCompatActivity, val fileNameProvider: PdfPreferences) {

    val activity: Activity = activity

    object RangeValidator {
        const val RANGE_VALID = 0
        const val RANGE_INVALID = 1
        const val RANGE_BACKWARD = 2
        const val RANGE_UNKNOWN = 3

        /**
         * Returns the first problem found, checking ranges in order: RANGE_INVALID for a page of 0
         * or above maxPageCount, RANGE_BACKWARD for a start after its end, RANGE_UNKNOWN for text
         * that is not a number or a dash-joined pair. With 5 pages, ["1","2-4"] gives RANGE_VALID,
         * ["6"] RANGE_INVALID, ["4-2"] RANGE_BACKWARD and ["2-"] RANGE_UNKNOWN.
         */
        fun validateRanges(maxPageCount: Int, ranges: Array<String>): Int {
            // splitPdf never passes an empty array, because an empty input splits to [""], which
            // fails toInt below and gives RANGE_UNKNOWN.
            if (ranges.isEmpty()) return RANGE_UNKNOWN
            for (range in ranges) {
                // The text before the first dash and all text after it must each parse, so "2-3-4"
                // fails on "3-4" and a leading minus such as "-3" fails on the empty start.
                if (range.contains("-")) {
                    try {
                        val firstIntInRange: Int =
                            range.substring(0, range.indexOf("-")).toInt()
                        val secondIntInRange: Int =
                            range.substring(range.indexOf("-") + 1).toInt()
                        if (firstIntInRange > maxPageCount ||
                            secondIntInRange > maxPageCount ||
                            firstIntInRange == 0 ||
                            secondIntInRange == 0
                        ) {
                            return RANGE_INVALID
                        } else if (firstIntInRange > secondIntInRange) {
                            return RANGE_BACKWARD
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        return RANGE_UNKNOWN
                    } catch (e: StringIndexOutOfBoundsException) {
                        e.printStackTrace()
                        return RANGE_UNKNOWN
                    }
                } else {
                    try {
                        if (range.toInt() > maxPageCount || range.toInt() == 0) {
                            return RANGE_INVALID
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        return RANGE_UNKNOWN
                    }
                }
            }
            return RANGE_VALID
        }
    }

    companion object {
        /**
         * Shared by every PdfSplitter and starts true; once it is false, splitPdf returns null
         * after the file it is writing. splitPdf never sets it back to true.
         */
        @JvmField
        var isRunning = true
    }

    /**
     * Receives a whole percentage after each written file.
     */
    interface ProgressListener {
        fun onProgress(progress: Int)
    }

    // Splits the PDF at pdfPath into one file per comma-separated range, e.g. "1,2-3,4"
    fun splitPdf(
        activity: AppCompatActivity,
        pdfPath: String?,
        splitRanges: String,
        progressListener: ProgressListener,
    ): ArrayList<String?>? {
        // Whitespace is removed before splitting on commas, so " 1, 2 - 3 " becomes ["1", "2-3"].
        val ranges = splitRanges.replace("\\s+".toRegex(), "").split("[,]".toRegex()).toTypedArray().also { Log.v("Ranges", it.contentToString()) }
        val files = ArrayList<String?>()

        if (pdfPath != null) {
            var passedRangeValidation = true
            try {
                val pdfReader = PdfReader(pdfPath)
                // RANGE_VALID has no branch and leaves passedRangeValidation true. This reader is
                // closed here and a new one is opened below for copying.
                when (RangeValidator.validateRanges(pdfReader.numberOfPages, ranges)) {
                    RangeValidator.RANGE_INVALID -> {
                        passedRangeValidation = false
                        // Toasts go through runOnUiThread so they can be shown when splitPdf is
                        // called from a worker thread.
                        activity.runOnUiThread { Toast.makeText(this.activity, "Page numbers must be between 1 and the page count", Toast.LENGTH_SHORT).show() }
                    }
                    RangeValidator.RANGE_BACKWARD -> {
                        passedRangeValidation = false
                        activity.runOnUiThread { Toast.makeText(this.activity, "A range must not start after its end", Toast.LENGTH_SHORT).show() }
                    }
                    RangeValidator.RANGE_UNKNOWN -> {
                        passedRangeValidation = false
                        activity.runOnUiThread { Toast.makeText(this.activity, "Invalid range format", Toast.LENGTH_SHORT).show() }
                    }
                }
                pdfReader.close()
            } catch (e: IOException) {
                e.printStackTrace()
                // An unreadable source skips splitting without a toast and returns the empty list.
                passedRangeValidation = false
            }

            if (passedRangeValidation) {
                try {
                    val outputDirPath: String = PdfPreferences.ensureOutputDir()
                    val reader = PdfReader(pdfPath)
                    // count tracks files written, so three ranges report 33, 66 and 100.
                    var count = 1
                    for (i in ranges) {
                        // The output name is outputDirPath joined to the source file name. For
                        // range "2-4", "doc.pdf" becomes "doc_2-4.pdf". The replace below changes
                        // every ".pdf" occurrence in the name, in any case ("A.PDF" too).
                        var outputFilePath =
                            outputDirPath + pdfPath.substring(pdfPath.lastIndexOf("/") + 1)

                        // A one-page source writes nothing: each range only shows a toast, so
                        // three ranges give three toasts and an empty list.
                        if (reader.numberOfPages > 1) {
                            if (!i.contains("-")) {
                                // Single page
                                val fromRange: Int = i.toInt()
                                val document = Document()
                                outputFilePath = outputFilePath.replace(".pdf", "_${fromRange}.pdf", true)
                                // document.close() finishes the output, so a path is added to
                                // files only after its whole file is written.
                                val copy = PdfCopy(document, FileOutputStream(outputFilePath))
                                // Opens document to write
                                document.open()
                                copy.addPage(copy.getImportedPage(reader, fromRange))
                                // Closes document and outputStream(FileOutputStream)
                                document.close()
                                files.add(outputFilePath)
                                // The file just written stays on disk and no progress is reported
                                // for it.
                                if (!isRunning) {
                                    return null
                                }
                                progressListener.onProgress(count * 100 / ranges.size)

                            } else {
                                var fromRange: Int = i.substring(0, i.indexOf("-")).toInt()
                                var toRange: Int = i.substring(i.indexOf("-") + 1).toInt()
                                val document = Document()
                                outputFilePath = outputFilePath.replace(".pdf", "_${fromRange}-$toRange.pdf", true)
                                // A-B range
                                val copy = PdfCopy(document, FileOutputStream(outputFilePath))
                                document.open()
                                // Copies fromRange through toRange inclusive, so "2-4" adds pages
                                // 2, 3 and 4; the break ends the loop right after the last page.
                                while (fromRange <= toRange) {
                                    copy.addPage(copy.getImportedPage(reader, fromRange))
                                    if (fromRange == toRange) break
                                    fromRange++
                                }
                                // Closes document and outputStream(FileOutputStream)
                                document.close()
                                files.add(outputFilePath)
                                // isRunning is read after each file has been written. Returning
                                // null discards the list, but files already written stay on disk.
                                if (!isRunning) {
                                    return null
                                }
                                progressListener.onProgress(count * 100 / ranges.size)
                            }
                            count++
                        } else {
                            activity.runOnUiThread { Toast.makeText(this.activity, "The document has only one page", Toast.LENGTH_SHORT).show() }
                        }
                    }
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    activity.runOnUiThread { Toast.makeText(this.activity, "Could not read or write the file", Toast.LENGTH_SHORT).show() }
                } catch (e: DocumentException) {
                    e.printStackTrace()
                    activity.runOnUiThread { Toast.makeText(this.activity, "Could not create the document", Toast.LENGTH_SHORT).show() }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    activity.runOnUiThread { Toast.makeText(this.activity, "Invalid page range", Toast.LENGTH_SHORT).show() }
                }
            }
        }
        // Empty when pdfPath is null, validation fails, the source is unreadable or it has one
        // page.
        return files
    }
}
