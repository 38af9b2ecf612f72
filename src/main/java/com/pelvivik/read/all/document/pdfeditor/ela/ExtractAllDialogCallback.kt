/*
 * Clears the shared PdfSplitter.isRunning flag; as an object it holds no state, so one instance
 * serves every caller.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import app.pdfutils.PdfSplitter

/**
 * Cancel of the extract-all progress dialog: the split stops after the file it is writing.
 */
object ExtractAllDialogCallback : () -> Unit {
    override fun invoke() {
        PdfSplitter.isRunning = false
    }
}
