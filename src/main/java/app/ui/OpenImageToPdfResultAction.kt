package app.ui

import android.content.Intent
import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity

internal class OpenImageToPdfResultAction(
    private val activity: ImageToPdfActivity,
    private val path: String
) : () -> Unit {
    /**
     * Opens the viewer with the new path and the fileList name, then goes back from this activity.
     */
    override fun invoke() {
        val intent = Intent(activity, ViewGeneratedPDFActivity::class.java)
        intent.putExtra("path", path)
        intent.putExtra("name", activity.fileList.fileName)
        activity.startActivity(intent)
        activity.goBack()
    }


}
