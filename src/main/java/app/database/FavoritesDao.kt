/*
 * Data access for favorites keyed by pdfId: add, delete, move a favorite from an old pdfId to a
 * new one, look one up (null when absent), or stream them all as a Flow.
 */
package app.database

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites
import kotlinx.coroutines.flow.Flow

/** Room DAO for PDFFavorites, implemented by PdfFavoritesDao. */
interface FavoritesDao {
    suspend fun deleteFav(pdfId: Long)

    suspend fun updateFavorite(oldPdfId: Long, newPdfId: Long)

    fun allFavorites(): Flow<List<PDFFavorites>>

    suspend fun insertFavorite(favorites: PDFFavorites)

    suspend fun getFavByPdfId(pdfId: Long): PDFFavorites?
}
