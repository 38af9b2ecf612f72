/*
 * Takes the result of a favourite lookup as its argument and sets the reader sheet's favourite
 * label and heart icon to match.
 */
package app.pdfviewer.dialogs

import app.binding.NightModeBinding
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites

/**
 * Shows in the reader sheet's favourite row whether the open file is a favourite: a non-null
 * favourite offers removal, null offers adding (as FavoriteButtonUpdater does for the list sheet).
 */
class FavoriteStatusListener(
    private val binding: NightModeBinding,
    private val activity: FileReaderActivity
) : (PDFFavorites?) -> Unit {

    /**
     * This changes views, so it must be invoked on the main thread. Each branch sets both text and
     * icon, so the row never shows a mixed state.
     */
    override fun invoke(favorite: PDFFavorites?) {
        if (favorite != null) {
            binding.favouriteText.text = activity.getString(R.string.remove_from_favourite)
            binding.favouriteImage.setImageResource(R.drawable.ic_darkheart)
        } else {
            binding.favouriteText.text = activity.getString(R.string.addtofavorite)
            binding.favouriteImage.setImageResource(R.drawable.ic_fav)
        }
    }
}
