/*
 * Renders each page of a PDF to a bitmap with the platform PdfRenderer and saves it as a PNG
 * through BitmapSaver. It uses the same started flag, progress reports and hand-off as the image
 * extraction task. Pages are opened, rendered and closed one at a time on the background thread.
 * The saved paths reach the listener in onPostExecute only while started is still true.
 */
package app.pdfutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.listeners.ExtractListener
import app.ui.PdfPreferences
import java.io.File

class PdfPageRenderTask(
    context: Context,
    private val storage: PdfPreferences,
    private val pdfPath: String,
    private val listener: ExtractListener
) : BackgroundTask<Void, Void, Void>() {
    private var savedPaths = ArrayList<String>()

    var started = false
    private var savedCount = 0
    override fun doInBackground(vararg params: Void?): Void? {
        savedPaths = ArrayList()
        savedCount = 0
        try {
            val parcelFileDescriptor = ParcelFileDescriptor.open(File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY)
            // ParcelFileDescriptor.open throws FileNotFoundException when the file cannot be
            // opened, and the handler below turns that into an empty result.
            if (parcelFileDescriptor != null) {
                val pdfRenderer = PdfRenderer(parcelFileDescriptor)
                val pageCount = pdfRenderer.pageCount

                for (i in 0 until pageCount) {
                    val page = pdfRenderer.openPage(i)
                    // Page width and height are in points, so a US Letter page gives a 612 by 792
                    // bitmap.
                    val createBitmap =
                        Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(createBitmap)
                    // The white fill sits under the rendered content. A page with nothing visible
                    // stays all white, and saveBitmap then skips it, leaving a gap in the
                    // page-numbered names.
                    canvas.drawColor(Color.WHITE)
                    canvas.drawBitmap(createBitmap, 0.0f, 0.0f, null)
                    page.render(createBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    // PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next openPage.
                    page.close()

                    val imageName = buildString {
                            append(pdfPath.let {
                           var name = it
                                val lastIndex = name.lastIndexOf("/")
                                if (lastIndex != -1) {
                                    name = name.substring(lastIndex + 1, name.length)
                                    name = name.replace(".pdf", "")
                                }
                                name
                            })
                            append('_')
                            // Names follow page numbers, not the count of saved images: page 3 of
                            // "book.pdf" is "book_3" even if page 2 was skipped.
                            append(i + 1)

                    }

                    val saveBitmap = BitmapSaver.saveBitmap(storage, imageName, createBitmap)

                    saveBitmap?.let {
                        savedPaths.add(it)
                    savedCount++
                    }
                // With 3 pages the reports are 33, 66 and 100.
                val progress = ((i + 1) * 100) / pageCount
                listener.onProgress(progress)
                // Clearing started stops after the current page; onPostExecute then reports
                // nothing.
                if (!started) break
                    }
                pdfRenderer.close()
                return null
            }

        } catch (e: Exception) {
            // A failed render hands over no files, rather than the pages saved before it failed.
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
