/*
 * Data access for reading history rows that link an entry to a pdfId: insert, delete by pdfId,
 * move entries to a new pdfId, fetch the newest, or stream them all.
 */
package app.database

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory
import kotlinx.coroutines.flow.Flow

/** Room DAO for PDFHistory, implemented by HistoryDaoImpl. */
interface HistoryDao {
    suspend fun insertHistory(item: PDFHistory)

    suspend fun deleteHistory(pdfId: Long)

    suspend fun updateHistory(oldPdfId: Long, newPdfId: Long)

    /** The newest entry, or null when there is none. */
    suspend fun getHistory(): PDFHistory?

    fun allHistory(): Flow<List<PDFHistory>>
}
