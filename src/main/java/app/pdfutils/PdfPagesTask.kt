/*
 * Renders every page of a PDF into bitmaps in the background, opening it from a content Uri or a
 * file path, and reports to a PagesCallback. The callback gets onStart first, then onProgress
 * after each page, then onResult with the bitmaps or onEmpty when none were produced. Setting
 * cancelled stops rendering after the current page and empties the list.
 */
package app.pdfutils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.appcompat.app.AppCompatActivity
import com.pelvivik.read.all.document.pdfeditor.pages.PagesCallback
import java.io.File

class PdfPagesTask(
    val uri: Uri?,
    val filePath: String?,
    activity: AppCompatActivity,
    listener: PagesCallback,
) : BackgroundTask<Any?, Any?, Any?>() {

    val activity: Activity = activity
    val listener: PagesCallback = listener

    var cancelled = false

    override fun doInBackground(vararg params: Any?): Any? {
        var result = ArrayList<Bitmap>()
        try {
            // The Uri is used first and filePath only when it is null; when both are null no
            // renderer is made and the empty list leads to onEmpty.
            val fileDescriptor = when {
                uri != null -> activity.contentResolver.openFileDescriptor(uri, "r")
                filePath != null -> ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
                else -> null
            }
            if (fileDescriptor != null) {
                val renderer = PdfRenderer(fileDescriptor)
                result = renderPages(renderer)
                renderer.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        return result
    }

    override fun onPostExecute(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = result as ArrayList<Bitmap>
        if (list.isNotEmpty()) listener.onResult(list) else listener.onEmpty()
    }

    override fun onPreExecute() = listener.onStart()

    fun renderPages(renderer: PdfRenderer): ArrayList<Bitmap> {
        val bitmaps = ArrayList<Bitmap>()
        for (i in 0 until renderer.pageCount) {
            try {
                // openPage → Opens the requested page for rendering.
                val page = renderer.openPage(i)
                // Each page is drawn into a fixed 50 by 50 pixel ARGB bitmap.
                val bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
                // Renders the page to the provided bitmap
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmaps.add(bitmap)
                page.close()
                // Whole percent of pages done: page 2 of 4 gives 2 * 100 / 4 = 50.
                listener.onProgress((i + 1) * 100 / renderer.pageCount)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Checked after each page, whether it rendered or failed; clearing the list makes
            // onPostExecute call onEmpty.
            if (cancelled) {
                bitmaps.clear()
                break
            }
        }
        return bitmaps
    }
}
