/*
 * Reverses a file's favourite state when the reader sheet's favourite row is tapped. The caller
 * passes the file's current favourite row, or null. invoke tells the user what happened, updates
 * the row through the binding, and asks the view model to delete or insert by pdfDetails.pdfId.
 */
package app.pdfviewer.dialogs

import androidx.lifecycle.viewModelScope
import app.binding.NightModeBinding
import app.pdfutils.BackgroundTasks
import app.viewmodel.tasks.AddToFavorites
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import kotlinx.coroutines.launch

/**
 * The reader sheet's favourite row. Acts on the state before the tap, as FavoriteToggleAction: a
 * non-null favourite is removed, null is added; the row's icon and label then show the new state.
 */
class ReaderFavoriteToggleAction(
    private val viewModel: PDFViewModel,
    private val pdfDetails: PDFDetails,
    private val binding: NightModeBinding,
    private val activity: FileReaderActivity
) : (PDFFavorites?) -> Unit {

    /**
     * favorite is read only to test for null; its fields are never used, and both branches act on
     * pdfDetails.pdfId.
     */
    override fun invoke(favorite: PDFFavorites?) {
        if (favorite != null) {
            BackgroundTasks.showMessage(activity, activity.getString(R.string.remove_from_favourite))
            viewModel.deleteFromFav(pdfDetails.pdfId)
            binding.favouriteText.text = activity.getString(R.string.addtofavorite)
            binding.favouriteImage.setImageResource(R.drawable.ic_fav)
        } else {
            BackgroundTasks.showMessage(activity, activity.getString(R.string.addtofavorite))
            // The row takes its 'remove' look at once, before the insert launched below has run,
            // so the label does not wait on the database.
            binding.favouriteText.text = activity.getString(R.string.remove_from_favourite)
            binding.favouriteImage.setImageResource(R.drawable.ic_darkheart)
            // The new row carries only pdfId; any other PDFFavorites fields keep the values the
            // constructor gave them.
            val details = PDFFavorites()
            details.pdfId = pdfDetails.pdfId
            // AddToFavorites runs in a coroutine in viewModelScope, which is cancelled if the view
            // model is cleared; the removal branch instead calls deleteFromFav directly.
            viewModel.viewModelScope.launch { viewModel.AddToFavorites(details) }
        }
    }
}
