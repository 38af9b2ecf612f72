/*
 * Starts the viewer first and only then calls goBack, so the numbering screen closes after the
 * viewer is launched. name is passed through as given, not derived here from the file.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.content.Intent
import java.io.File

/**
 * Opens the numbered PDF in ViewGeneratedPDFActivity with its "path" and "name" (the file name
 * without ".pdf") extras, then leaves the numbering screen.
 */
class OpenNumberedPdfAction(
    private val activity: PageNumberingActivity,
    private val file: File,
    private val name: String
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, ViewGeneratedPDFActivity::class.java)
        intent.putExtra("path", file.absolutePath)
        intent.putExtra("name", name)
        activity.startActivity(intent)
        activity.goBack()
    }
}
