/*
 * Starts ExtrectTextNewActivity with two extras: "path" from the given string and "name" from the
 * given File's name. The two values come from separate arguments, so the caller must keep them
 * consistent.
 */
package app.ui

import android.content.Intent
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ExtrectTextNewActivity
import java.io.File

class OpenExtractTextAction(
    private val activity: CommonActivity,
    private val path: String,
    private val file: File
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity.activity, ExtrectTextNewActivity::class.java)
        intent.putExtra("path", path)
        intent.putExtra("name", file.name)
        activity.startActivity(intent)
    }
}
