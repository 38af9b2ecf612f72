/*
 * Inserts a batch of PDF detail rows through the DAO.
 */
package app.viewmodel.tasks

import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

/*
* Insert a list of pdf item
* */
suspend fun PDFViewModel.InsertAll(
    onResult: (List<Long>) -> Unit,
    details: List<PDFDetails>
) {
    // onResult runs only after the suspending insert returns its List<Long>.
    onResult(this.detailsDao.insertAll(details))
}
