/*
 * Toggles a PDF's favourite status from a lookup result. A non-null record removes the entry by
 * pdfId. Null inserts a new PDFFavorites record carrying that pdfId. Each branch shows a message
 * and sets the label to offer the opposite action next time.
 */
package app.pdfviewer.dialogs

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.binding.IconLabelBinding
import app.pdfutils.BackgroundTasks
import app.viewmodel.tasks.AddToFavorites
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import kotlinx.coroutines.launch

class FavoriteToggleAction(
    private val activity: Activity,
    private val viewModel: PDFViewModel,
    private val pdfDetails: PDFDetails,
    private val favoriteViews: IconLabelBinding
) : (PDFFavorites?) -> Unit {

    override fun invoke(favorite: PDFFavorites?) {
        if (favorite != null) {
            val msg = activity.getString(R.string.remove_from_favourite)
            BackgroundTasks.showMessage(activity, msg)
            viewModel.deleteFromFav(pdfDetails.pdfId)
            // After removal, the label offers adding again.
            favoriteViews.label.text = activity.resources.getString(R.string.addtofavorite)
        } else {
            val msg = activity.getString(R.string.addtofavorite)
            BackgroundTasks.showMessage(activity, msg)
            // The label is switched before the insert is launched.
            favoriteViews.label.text = activity.resources.getString(R.string.remove_from_favourite)
            val details = PDFFavorites()
            details.pdfId = pdfDetails.pdfId
            // The insert runs in a coroutine on the view model's scope, so this method returns
            // before the record is stored.
            viewModel.viewModelScope.launch { viewModel.AddToFavorites(details) }
        }
    }
}
