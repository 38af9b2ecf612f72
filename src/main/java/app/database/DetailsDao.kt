/*
 * Data access for PDF detail rows: suspend functions insert, delete by id or path and set the
 * pdfType, while allDetails streams the rows as a Flow.
 */
package app.database

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import kotlinx.coroutines.flow.Flow

/** Room DAO for PDFDetails, implemented by PdfDetailsDao. */
interface DetailsDao {
    suspend fun insertAll(details: List<PDFDetails>): List<Long>

    suspend fun deleteById(id: Long)

    suspend fun deleteByPath(path: String)

    fun allDetails(): Flow<List<PDFDetails>>

    /** Sets the pdfType of the PDF with this id. */
    suspend fun updateUnprotected(id: Long, type: Long)
}
