/*
 * Builds a PdfImageExtractTask for the tapped item's path, passing the activity both as the
 * context and as the last argument. It stores the task on the activity before starting it; item
 * must be a PDFDetails.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import app.pdfutils.PdfImageExtractTask
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails

/**
 * Operation 2 of CommonActivity: extracts the tapped PDF's images, keeping the task so the
 * progress dialog's cancel can stop it.
 */
class ExtractImagesAction(private val activity: CommonActivity, private val item: Any) : () -> Unit {
    override fun invoke() {
        val task = PdfImageExtractTask(activity, activity.saveValues, (item as PDFDetails).path, activity)
        activity.extractImagesTask = task
        task.execute()
    }
}
