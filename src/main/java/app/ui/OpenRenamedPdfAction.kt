/*
 * Function object holding the activity, path and name. Invoking it starts ViewGeneratedPDFActivity
 * with both strings as given and, unlike OpenOrganizedPdfAction, leaves the current screen open.
 */
package app.ui

import android.content.Intent
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity

/**
 * When invoked, opens ViewGeneratedPDFActivity with the generated file's "path" and "name" extras.
 */
internal class OpenRenamedPdfAction(private val activity: CommonActivity, private val path: String, private val name: String) : () -> Unit {
    override fun invoke() {
        val intent2 = Intent(activity.activity, ViewGeneratedPDFActivity::class.java)
        intent2.putExtra("path", path)
        intent2.putExtra("name", name)
        activity.startActivity(intent2)
    }

}
