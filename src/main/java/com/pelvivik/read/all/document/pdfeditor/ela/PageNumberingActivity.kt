/*
 * Stamps page numbers onto a copy of a PDF, using numbering settings passed in the launching
 * intent. It reads the source with PdfReader, writes the copy through a PdfStamper into the app's
 * output folder, and does the stamping on a background thread, posting progress to a
 * ProgressDialog on the UI thread. When it succeeds, the new file is handed to the media scanner
 * and to PageNumberingRunnable, and a saved counter that keeps output names distinct is increased
 * by one. When it fails, the partial output is deleted and an error message is shown.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.media.MediaScannerConnection
import android.os.Bundle
import app.binding.RootBinding
import app.dialog.ProgressDialog
import app.pdf.manager.ScanCompletionListener
import app.pdfutils.BackgroundTasks
import app.pdfutils.RomanNumerals
import app.ui.PageNumberingActivityBase
import app.ui.PageNumberingRunnable
import app.ui.PdfPreferences
import app.ui.PageNumberingProgressRunnable
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class PageNumberingActivity : PageNumberingActivityBase() {

    lateinit var binding : RootBinding


    override fun onBackAction() {
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)


        val intent = intent
        val pdfPath = intent.getStringExtra("path")
        val numberFormat = intent.getStringExtra("formt")
        // The label size is this value plus 5 points, so the default of 11 gives 16-point text.
        var font = intent.getIntExtra("font", 11)
        val align = intent.getIntExtra("align", 1)
        val pos = intent.getIntExtra("position", 1)
        val frompage = intent.getIntExtra("frompage", 1)
        val topage = intent.getIntExtra("topage", 1)
        var startfrom = intent.getIntExtra("startfrom", 1)
        val colors = intent.getIntExtra("color", R.color.black)


        // The colour resource ID is mapped to an iText colour, and any ID not listed here gives
        // black.
        val color = when (colors) {
            R.color.red -> BaseColor.RED
            R.color.green -> BaseColor.GREEN
            R.color.oragen -> BaseColor.ORANGE
            R.color.light_blue -> BaseColor.BLUE
            else -> BaseColor.BLACK
        }
        val filePath = pdfPath
        var text: String? = null
        if (filePath != null) {
            // lastIndexOf returns -1 when there is no slash, so substring(0) keeps the whole
            // string; "/docs/report.pdf" gives "report.pdf".
            val slashIndex = filePath.lastIndexOf("/")
            if (slashIndex < filePath.length) {
                val fileName = filePath.substring(slashIndex + 1)
                text = fileName
            }
        }
        if (text == null) return
        // replace removes every ".pdf" in the name, not only the ending, so "a.pdf.pdf" becomes
        // "a".
        if (text.endsWith(".pdf")) {
            text = text.replace(".pdf", "")
        }
        val pageCount = saveValues.prefs.getInt("page_number_count", 1)

        // With a saved count of 3, "report" becomes "report_numbering_3", and the file is written
        // as "report_numbering_3.pdf".
        val newPath: String = "${text}_numbering_$pageCount"

        val outputDir = PdfPreferences.ensureOutputDir()
        val dest = File(outputDir, "${newPath}.pdf")
        val reader = PdfReader(pdfPath)
        val pageTotal = reader.numberOfPages
        val os: OutputStream = FileOutputStream(dest)
        // The stamper writes into dest through os as pages are changed, and the finished PDF is
        // only complete after stamper.close().
        val stamper = PdfStamper(reader, os)
        var textSize: Font = Font(Font.FontFamily.UNDEFINED, font.toFloat() + 5, Font.NORMAL, color)
        val progressDialog = ProgressDialog(this, saveValues) {
        }
        progressDialog.showProgress(getString(R.string.processing))
        BackgroundTasks.runInBackground {
            try {
                // iText numbers pages from 1, so the loop covers every page; pages outside the
                // chosen range still move the progress dialog.
                for (pageIndex in 1..pageTotal) {
                    runOnUiThread(
                        PageNumberingProgressRunnable(
                            pageIndex,
                            pageTotal,
                            progressDialog
                        )
                    )
                    val page = pageIndex
                    // Only pages inside the range get a label and advance the number; with
                    // frompage 3, topage 5 and startfrom 1, pages 3, 4 and 5 are labelled 1, 2 and
                    // 3.
                    if (page >= frompage && page <= topage) {
                        val dim = reader.getPageSizeWithRotation(page)
                        // Adding the box edges gives the right edge when the page starts at the
                        // origin; a 0 to 595 box gives 595.
                        val width = dim.left + dim.right
                        val height = dim.top + dim.bottom
                        val xpos: Float = when (align) {
                            2 -> width * .5f
                            1 -> width * .08f
                            3 -> width * .8f
                            else -> width * .08f
                        }
                        // Position 2 puts the label at 8% of the height and any other value at
                        // 96%; for a height of 842 that is about 67 or 808 points.
                        var ypos = height * .96f
                        if (pos == 2) ypos = height * .08f
                        // The over-content layer draws above the existing page, and saving and
                        // then restoring the state keeps this page's text settings from carrying
                        // over.
                        val canvas = stamper.getOverContent(page)
                        canvas.saveState()

                        // Roman numerals are chosen only when the format extra equals the
                        // localized "roman" string.
                        val label = if (numberFormat == getString(R.string.roman)) {
                            RomanNumerals.toRoman(startfrom)
                        } else startfrom.toString()

                        val phrase = Phrase(label, textSize)
                        ColumnText.showTextAligned(
                            canvas,
                            if (align == 2) Element.ALIGN_CENTER else if (align == 3) Element.ALIGN_RIGHT else Element.ALIGN_LEFT,
                            phrase,
                            xpos,
                            ypos,
                            0f
                        )

                        canvas.restoreState()
                        startfrom++
                    }
                }
                // The stamper is closed before the reader because closing it writes out the
                // result, which still reads from the source.
                stamper.close()
                reader.close()
                val outputFile = dest.absolutePath
                // A failed media scan is ignored so that it does not undo a finished file.
                try {
                    MediaScannerConnection.scanFile(
                        this@PageNumberingActivity,
                        arrayOf<String?>(outputFile), null,
                        ScanCompletionListener(this@PageNumberingActivity,
                            coroutineScope, viewModel, -1L)
                    )
                } catch (e: java.lang.Exception) {
                }
                runOnUiThread(
                    PageNumberingRunnable(
                        progressDialog,
                        this@PageNumberingActivity,
                        dest,
                        newPath
                    )
                )
                val editor = saveValues.editor
                // The counter is read again and increased only after success, so failed runs reuse
                // the same output name.
                val nextCount = saveValues.prefs.getInt("page_number_count", 1) + 1

                editor.putInt("page_number_count", nextCount).apply()

            } catch (e: Exception) {
                // The files are released and the partial copy removed; the user is told.
                os.close()
                reader.close()
                dest.delete()
                runOnUiThread { progressDialog.dismiss() }
                BackgroundTasks.showMessage(this@PageNumberingActivity, getString(R.string.pdf_read_error))
            }
        }
    }
}
