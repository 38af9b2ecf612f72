/*
 * Stamps an image from the app's assets onto a PDF and writes the result to a new file while a
 * progress dialog is shown. onCreate reads the source path, the stamp asset and the placement
 * values from the intent. It then runs the iText work on a background thread, which hands progress
 * and the finished file back to the UI thread through runOnUiThread. The static cachedPath
 * overrides the intent path when a single page is targeted. The "stamp_count" preference numbers
 * each output and is raised after every run that throws nothing.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.os.Bundle
import app.binding.StampBinding
import app.dialog.ProgressDialog
import app.pdfutils.BackgroundTasks
import app.ui.ImageStampActivityBase2
import app.ui.MultiActionClickListener
import app.ui.PdfPreferences
import app.ui.StampProgressRunnable
import app.ui.SaveStampImageTask
import com.itextpdf.text.Image
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class ImegeForStampActivity : ImageStampActivityBase2() {

    companion object {
        /**
         * Shared across instances; when it is non-empty and a page number is given, it replaces
         * the intent's "path" as the PDF to read.
         */
        @JvmField
        var cachedPath: String = ""

    }
    lateinit var binding: StampBinding
    override fun onBackAction() {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // -1 means no page was given, so every page is stamped; any other value is a zero-based
        // page index.
        val selectedPage = intent.getIntExtra("page_number", -1)
        var path = intent.getStringExtra("path")
        val savedImagePath = intent.getStringExtra("selected_stamp")

        if (selectedPage != -1 && cachedPath != "") {
            path = cachedPath
        }

        val currentWidth = intent.getFloatExtra("currentWidth", 100f)
        val currentHeight = intent.getFloatExtra("currentHeight", 100f)
        val currentAngle = intent.getFloatExtra("currentAngle", 0f)
        val stampX = intent.getFloatExtra("x", 0f)
        var stampY = intent.getFloatExtra("y", 0f)

        // Used to turn the top-based y into the bottom-left-origin coordinates that PDF pages use.
        val originalPageHeight = intent.getIntExtra("pageHeight", 100)


        val outputDir = PdfPreferences.ensureOutputDir()

        val progressDialog = ProgressDialog(this, saveValues) {}


        val message = resources.getString(R.string.processing)
        progressDialog.showProgress(message)

        BackgroundTasks.runInBackground {
                try {

                    // Keeps only the last path segment without ".pdf", so "/docs/report.pdf" with
                    // stamp_count 3 gives "report_stamp_3.pdf"; a path with no slash is used
                    // whole, ".pdf" included.
                    var name = path
                    if (name != null && name.lastIndexOf("/") != -1) {
                        name = name.substring(name.lastIndexOf("/") + 1)
                        name = name.replace(".pdf", "")
                    }
                    val filename = "${name}_stamp_${saveValues.prefs.getInt(
                        "stamp_count", 1)}"

                    val outputFile = File(outputDir, "$filename.pdf")

                    if (savedImagePath != null) {
                        val imageInputStream = assets.open(savedImagePath)
                        val buffer = ByteArray(8192)
                        val imageData: ByteArray
                        // The whole asset is buffered in memory because Image.getInstance is given
                        // the raw bytes.
                        ByteArrayOutputStream().use { bao ->
                            var n: Int
                            while (imageInputStream.read(buffer).also { n = it } != -1) {
                                bao.write(buffer, 0, n)
                            }
                            imageData = bao.toByteArray()
                        }
                        imageInputStream.close()


                        val pdfReader = PdfReader(path)
                        val pageNum = pdfReader.numberOfPages
                        val pdfStamper = PdfStamper(pdfReader, FileOutputStream(outputFile))


                        val image = Image.getInstance(imageData)
                        image.setInterpolation(true)
                        // The angle is negated before iText applies it, so 30 becomes -30.
                        image.setRotationDegrees(-1f * currentAngle)
                        image.scaleAbsolute(currentWidth, currentHeight)
                        // A negative y is taken as its absolute value before the flip below.
                        if (stampY < 0) {
                            stampY *= -1
                        }
                        // Example: pageHeight 800, y 100 and a scaled height of 50 put the image's
                        // lower edge at 650, so its top sits 100 below the page top.
                        image.setAbsolutePosition(stampX, originalPageHeight - stampY - image.scaledHeight)

        // iText pages are 1-based, so the zero-based selectedPage matches at i == selectedPage +
        // 1. Pages before it only post progress, and the break skips the progress update for the
        // stamped page itself.
        for (i in 1..pageNum) {
            if (selectedPage == -1) {
                val overContent = pdfStamper.getOverContent(i)
                overContent.saveState()
                overContent.addImage(image)
                overContent.restoreState()
            } else if (i == selectedPage + 1) {
                val overContent = pdfStamper.getOverContent(i)
                overContent.saveState()
                overContent.addImage(image)
                overContent.restoreState()
                break
            }

            runOnUiThread(StampProgressRunnable(i, pageNum, progressDialog))
        }

        // The stamper is closed first, which writes the output file; the reader is closed after
        // it.
        pdfStamper.close()
        pdfReader.close()
                        runOnUiThread(SaveStampImageTask(progressDialog, this, outputFile, selectedPage, filename))
                    }

                    // Runs whenever nothing threw, including when no stamp asset was given, so the
                    // next output gets a new number.
                    val preferences = saveValues
                    val stampCount = saveValues.prefs.getInt("stamp_count", 1)
                    preferences.editor.putInt("stamp_count", stampCount + 1).apply()

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // The dialog is dismissed on the UI thread because this code runs on the
                    // background thread.
                    runOnUiThread { progressDialog.dismiss() }
                    BackgroundTasks.showMessage(this, getString(R.string.pdf_read_error))
                }

        }


        // Reached right after the background work starts, without waiting for it to finish.
        binding.toolbar.titleText.setText(getString(R.string.page))
        binding.toolbar.backImage.setOnClickListener(
            MultiActionClickListener(
                2,
                this
            )
        )

    }

}
