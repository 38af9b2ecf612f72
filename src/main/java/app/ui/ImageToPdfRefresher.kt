package app.ui

import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity

/**
 * Callback that reruns goBack on the given ImageToPdfActivity.
 */
class ImageToPdfRefresher(private val activity: ImageToPdfActivity) : () -> Unit{
    override fun invoke() {
        activity.goBack()
    }

}
