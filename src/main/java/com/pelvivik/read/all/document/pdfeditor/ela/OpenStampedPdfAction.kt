/*
 * Works like the numbering screen's open action: the viewer is started with the file's absolute
 * path and the given name, then goBack closes the stamp screen.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.content.Intent
import java.io.File

/**
 * Opens the stamped PDF in ViewGeneratedPDFActivity with its "path" and "name" extras, then leaves
 * the stamp screen.
 */
class OpenStampedPdfAction(
    private val activity: ImegeForStampActivity,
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
