package app.viewmodel.tasks

import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

/*
* Delete an item from database with its path
* */
suspend fun PDFViewModel.DeletePdfWithPath(path:String) {
    // The path is the key here, so no pdf id is needed.
    this.detailsDao.deleteByPath(path)
}
