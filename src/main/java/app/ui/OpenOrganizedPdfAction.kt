/*
 * Invoked as a no-argument function: it opens ViewGeneratedPDFActivity with the path and a name
 * cut from it, then sends OrganizePageActivity back via goBack().
 */
package app.ui

import android.content.Intent
import com.pelvivik.read.all.document.pdfeditor.ela.OrganizePageActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity

class OpenOrganizedPdfAction(
    private val activity: OrganizePageActivity,
    private val path: String?
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ViewGeneratedPDFActivity::class.java)
        intent.putExtra("path", path)
        // The name is the text after the last slash, e.g. "/a/b/doc.pdf" gives "doc.pdf". A path
        // with no slash is used whole.
        val str = if (path != null) {
            val indexOf = path.lastIndexOf("/")
            // A trailing slash gives an empty name, so "/a/b/" gives "". A null path puts null in
            // both extras.
            if (indexOf < path.length) {
                path.substring(indexOf + 1)
            } else null
        } else null
        intent.putExtra("name", str)
        activity.startActivity(intent)
        activity.goBack()
    }
}
