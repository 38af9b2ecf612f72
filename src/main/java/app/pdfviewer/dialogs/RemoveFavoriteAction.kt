/*
 * Removes the favourite for the one file it was built with, by deleting through the view model by
 * pdfId, then shows a short toast.
 */
package app.pdfviewer.dialogs

import android.app.Activity
import android.widget.Toast
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

/**
 * RemoveFavoriteDialog's confirm action for one file: takes it out of the favourites and says so.
 */
class RemoveFavoriteAction(
    private val viewModel: PDFViewModel,
    private val pdfDetails: PDFDetails,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        // The toast follows straight after this call and does not depend on whether a favourite
        // row existed.
        viewModel.deleteFromFav(pdfDetails.pdfId)
        Toast.makeText(activity, activity.getString(R.string.remove_from_favourite), Toast.LENGTH_SHORT).show()
    }
}
