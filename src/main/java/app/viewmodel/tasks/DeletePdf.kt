package app.viewmodel.tasks

import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

/*
* Delete an item from database with pdf id
* */
suspend fun PDFViewModel.DeletePdf(pdfId: Long) {
    // Removes by id; use DeletePdfWithPath when only the path is known.
    this.detailsDao.deleteById(pdfId)
}
