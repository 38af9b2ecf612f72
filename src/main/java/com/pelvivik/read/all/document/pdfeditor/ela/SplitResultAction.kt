/*
 * Opens at most one file, the first non-null path, and passes its full file name, extension
 * included, as the display name.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.content.Intent
import java.io.File

/**
 * OK of the split result dialog: opens the first written file in ViewGeneratedPDFActivity with its
 * "path" and "name" extras, then leaves the split screen.
 */
class SplitResultAction(
    private val activity: SplitPDFActivity,
    private val paths: Array<String?>
) : () -> Unit {
    override fun invoke() {
        // With no non-null path, or an empty array, it returns without opening anything and the
        // split screen stays.
        val path = paths.firstOrNull { it != null } ?: return
        val intent = Intent(activity, ViewGeneratedPDFActivity::class.java)
        intent.putExtra("path", path)
        intent.putExtra("name", File(path).name)
        activity.startActivity(intent)
        activity.goBack()
    }
}

/** Cancel of the split result dialog: the dialog closes itself, nothing else happens. */
object SplitResultCancelAction : () -> Unit {
    override fun invoke() {}
}
