/*
 * Pulls the embedded images out of a PDF on a background thread and saves each one as a PNG
 * through BitmapSaver. onPreExecute sets started and shows the progress dialog. doInBackground
 * then walks the objects in the cross-reference table and collects the paths of the saved images,
 * and onPostExecute hands that list to the listener. Clearing started during the run stops the
 * loop after the current object and suppresses the final callback.
 */
package app.pdfutils

import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import app.listeners.ExtractListener
import app.ui.PdfPreferences
import com.itextpdf.text.pdf.PRStream
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfImageObject
import java.io.IOException

class PdfImageExtractTask(
    context: AppCompatActivity,
    private val storage: PdfPreferences,
    private val filePath: String,
    listener: ExtractListener
) : BackgroundTask<Void, Void, Void>() {
    private val listener: ExtractListener = listener
    /**
     * Paths of the PNGs written so far; filled on the background thread and read in onPostExecute.
     */
    private var savedPaths: ArrayList<String> = ArrayList()
    var started = false
    /**
     * Counts only saved images, so blank or undecodable images leave no gap in the names: they run
     * name_1, name_2 and on.
     */
    private var extractedCount = 0
    override fun doInBackground(vararg params: Void?): Void? {
        savedPaths = ArrayList()
        extractedCount = 0
        try {
            val pdfReader = PdfReader(filePath)
            // PDF object numbers start at 1, because object 0 is always the free-list head, so
            // reading begins at 1. The last object number is xrefSize - 1.
            for (i in 1 until pdfReader.xrefSize) {
                val pdfObject = pdfReader.getPdfObject(i)
                if (pdfObject != null && pdfObject.isStream) {
                    val pRStream = pdfObject as PRStream
                    val pdfObject2 = pRStream.get(PdfName.SUBTYPE)
                    // Only stream objects whose /Subtype is /Image are decoded; fonts, page
                    // contents and other streams are passed over.
                    if (pdfObject2 != null && pdfObject2.toString() == PdfName.IMAGE.toString()) {
                        val bytes = PdfImageObject(pRStream).imageAsBytes
                        // decodeByteArray returns null for image data it cannot read, and
                        // saveBitmap then returns null, so such images are skipped without an
                        // error.
                        val decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        val buildString = buildString {
                            append(filePath?.let {
                                var name = it
                                // "/sdcard/docs/report.pdf" becomes "report", and the third saved
                                // image is named "report_3"; a path with no "/" keeps its ".pdf".
                                val lastIndexOf = name.lastIndexOf("/")
                                if (lastIndexOf != -1) {
                                    name = name.substring(lastIndexOf.plus(1))
                                    name = name.replace(".pdf", "")
                                }
                                name
                            })
                            append('_')
                            append(extractedCount + 1)
                        }
                        val saveBitmap = BitmapSaver.saveBitmap(storage, buildString, decodeByteArray)
                        saveBitmap?.let {
                            savedPaths.add(it)
                            extractedCount++
                        }
                    }
                }
                // Progress follows object numbers, not images found: with xrefSize 200, object 49
                // reports 25, and the last object reports 100.
                val progress = ((i + 1) * 100) / pdfReader.xrefSize
                listener.onProgress(progress)
                if (!started) break
            }
            pdfReader.close()
        } catch (e: IOException) {
            // A failed extraction hands over no files, rather than the ones saved before it failed.
            savedPaths.clear()
        }
        catch (e: OutOfMemoryError) {
            savedPaths.clear()
        }
        return null
    }
    override fun onPostExecute(o: Void?) {
        if (started) {
            listener.onOutputFilesReady(savedPaths)
        }
    }

    override fun onPreExecute() {
        started = true
        listener.showProgressDialog()
    }
}
