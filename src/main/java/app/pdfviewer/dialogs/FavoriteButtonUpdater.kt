/*
 * Sets a favourite button from a favourites lookup result. A non-null record shows the remove
 * label with the dark heart icon. A null record shows the add label with the plain heart icon.
 */
package app.pdfviewer.dialogs

import android.app.Activity
import app.binding.IconLabelBinding
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites

class FavoriteButtonUpdater(
    private val favoriteViews: IconLabelBinding,
    private val activity: Activity
) : (PDFFavorites?) -> Unit {

    override fun invoke(favorite: PDFFavorites?) {
        if (favorite != null) {
            favoriteViews.label.text = activity.resources.getString(R.string.remove_from_favourite)
            favoriteViews.icon.setImageResource(R.drawable.ic_darkheart)
        } else {
            favoriteViews.label.text = activity.resources.getString(R.string.addtofavorite)
            favoriteViews.icon.setImageResource(R.drawable.ic_fav)
        }
    }
}
