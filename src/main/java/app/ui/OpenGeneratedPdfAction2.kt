package app.ui

import android.content.Intent
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity

/**
 * When invoked, opens ViewGeneratedPDFActivity with the generated file's "path" and "name" extras.
 */
internal class OpenGeneratedPdfAction2(private val activity: CommonActivity, private val path: String, private val name: String) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity.activity, ViewGeneratedPDFActivity::class.java)
        intent.putExtra("path", path)
        intent.putExtra("name", name)
        activity.startActivity(intent)
    }

}
