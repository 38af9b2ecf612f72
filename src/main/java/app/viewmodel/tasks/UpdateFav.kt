/*
 * Forwards a PDF id and favorite id to the favorites DAO update.
 */
package app.viewmodel.tasks

import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

suspend fun PDFViewModel.UpdateFav(pdfId: Long, favoriteId: Long) {
    this.favoritesDao.updateFavorite(pdfId, favoriteId)
}
