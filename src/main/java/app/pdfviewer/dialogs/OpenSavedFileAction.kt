/*
 * A no-argument function object that, when called, starts ViewGeneratedPDFActivity for one saved
 * file; it can be stored and called later.
 */
package app.pdfviewer.dialogs

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity

/**
 * When invoked, opens ViewGeneratedPDFActivity on the saved file, with its "path" and "name".
 */
class OpenSavedFileAction(
    private val activity: AppCompatActivity,
    private val path: String,
    private val name: String
) : () -> Unit {
    override fun invoke() {
        // Both values were fixed at construction, so every call opens the same file.
        val intent = Intent(activity, ViewGeneratedPDFActivity::class.java)
        intent.putExtra("path", path)
        intent.putExtra("name", name)
        activity.startActivity(intent)
    }
}
