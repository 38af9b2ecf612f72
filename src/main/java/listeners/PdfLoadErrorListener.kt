/*
 * Hooks into the barteksc PDF viewer's error callback: any load failure, whatever the throwable,
 * shows a short toast and then calls the reader's goBack. The throwable itself is neither shown
 * nor kept.
 */
package listeners

import android.widget.Toast
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R

/**
 * The reader's load error: says the PDF could not be read and leaves the screen.
 */
class PdfLoadErrorListener(private val activity: FileReaderActivity) : OnErrorListener {
    override fun onError(t: Throwable) {
        Toast.makeText(activity, activity.getString(R.string.pdf_read_error), Toast.LENGTH_SHORT).show()
        activity.goBack()
    }
}
