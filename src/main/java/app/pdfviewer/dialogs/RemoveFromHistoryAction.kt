/*
 * Holds the view model and the file; invoke deletes the history entry keyed by the file's pdfId.
 */
package app.pdfviewer.dialogs

import android.app.Activity
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

/**
 * The confirm action of a history row's remove choice: takes this one PDF out of the history (the
 * file stays), as the history menu's remove does for the checked files.
 */
class RemoveFromHistoryAction(
    private val viewModel: PDFViewModel,
    private val details: PDFDetails,
    @Suppress("UNUSED_PARAMETER") activity: Activity
) : () -> Unit {

    override fun invoke() {
        // Only pdfId is read from details, and no message is shown here.
        viewModel.deleteFromHistory(details.pdfId)
    }
}
