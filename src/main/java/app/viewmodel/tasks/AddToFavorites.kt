package app.viewmodel.tasks

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

/**
 * Passes the favorite straight to favoritesDao; nothing here checks for duplicates.
 */
suspend fun PDFViewModel.AddToFavorites(favorite: PDFFavorites) {
    // This call should be within a coroutine context
    this.favoritesDao.insertFavorite(favorite)
}
