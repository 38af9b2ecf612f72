/*
 * onPreExecute tells the listener the conversion started. doInBackground then builds the PDF with
 * iText from the options on the worker thread, and onPostExecute hands back the path and success
 * on the main thread. Both isRunning and the inherited cancel flag stop the page loop.
 */
package app.pdfutils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.model.ImageToPdfOptions
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import kotlinx.coroutines.CoroutineScope
import listeners.PdfCreationListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Writes one page per image, in list order, to outputDir + fileName + ".pdf". Each image is
 * encoded again as JPEG at the list's quality and, for "maintain_aspect_ratio", scaled to fit
 * inside the margins and centred; otherwise it is stretched to fill them.
 */
class PdfCreationTask(
    activity: Activity,
    coroutineScope: CoroutineScope,
    private val fileList: ImageToPdfOptions,
    private val outputDir: String,
    viewModel: PDFViewModel,
    private val listener: PdfCreationListener
) : BackgroundTask<String, String, String>() {
    // Cleared by the progress dialog's cancel; checked before each page.
    var isRunning = true
    private var success = false

    override fun onPreExecute() {
        listener.onConversionStarted()
    }

    override fun doInBackground(vararg params: String?): String? {
        val path = outputDir + fileList.fileName + ".pdf"
        try {
            // The named size is copied into a new Rectangle before the background colour is set on
            // it.
            val pageSize = Rectangle(PageSize.getRectangle(fileList.pageSize))
            pageSize.backgroundColor = BaseColor(fileList.pageColor)
            val document = Document(
                pageSize, fileList.marginLeft.toFloat(), fileList.marginRight.toFloat(),
                fileList.marginTop.toFloat(), fileList.marginBottom.toFloat()
            )
            PdfWriter.getInstance(document, FileOutputStream(path))
            document.open()
            // A quality that isn't a whole number, such as "high", falls back to 100.
            val quality = fileList.quality.toIntOrNull() ?: 100
            // This is the area inside the margins: A4's 595 by 842 points with 36 on every side
            // gives 523 by 770.
            val width = pageSize.width - fileList.marginLeft - fileList.marginRight
            val height = pageSize.height - fileList.marginTop - fileList.marginBottom
            for (imagePath in fileList.imagePaths ?: ArrayList()) {
                // Pages already added are lost as well: a stop leaves success false, and the file
                // is deleted below.
                if (!isRunning || isCancelled) break
                // An image that can't be decoded is skipped and gets no page.
                val bitmap = BitmapFactory.decodeFile(imagePath) ?: continue
                val out = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                bitmap.recycle()
                val image = Image.getInstance(out.toByteArray())
                // Keeping the ratio, a 1000 by 500 image in 523 by 770 becomes 523 by 261.5. A
                // stretched image fills the area exactly.
                if (fileList.scaleType == "maintain_aspect_ratio") {
                    image.scaleToFit(width, height)
                } else {
                    image.scaleAbsolute(width, height)
                }
                // For that image, y is 36 + (770 - 261.5) / 2 = 290.25. A stretched image has zero
                // offset and sits on the margins.
                image.setAbsolutePosition(
                    fileList.marginLeft + (width - image.scaledWidth) / 2,
                    fileList.marginBottom + (height - image.scaledHeight) / 2
                )
                if (fileList.borderWidth > 0) {
                    image.border = Rectangle.BOX
                    image.borderWidth = fileList.borderWidth.toFloat()
                }
                // In iText, newPage on a page that is still empty does nothing, so the first image
                // doesn't leave a blank page.
                document.newPage()
                document.add(image)
            }
            document.close()
            // This is true only when the loop ran to the end without a stop.
            success = isRunning && !isCancelled
        } catch (e: Exception) {
            e.printStackTrace()
            success = false
        } catch (e: OutOfMemoryError) {
            success = false
        }
        // A cancelled or failed run leaves no partial file.
        if (!success) File(path).delete()
        return path
    }

    override fun onPostExecute(result: String?) {
        listener.onConversionFinished(result, success)
    }
}
