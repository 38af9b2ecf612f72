/*
 * Passes a PDF id and page value to the history DAO update.
 */
package app.viewmodel.tasks

import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

suspend fun PDFViewModel.UpdateHistory(pdfId: Long, page: Long) {
    this.historyDao.updateHistory(pdfId, page)
}
