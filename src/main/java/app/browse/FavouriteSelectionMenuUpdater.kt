/*
 * Enters selection mode by setting the fragment flag. If the menu is already inflated, it also
 * shows the checkAll, share and delet items.
 */
package app.browse

import com.pelvivik.read.all.document.pdfeditor.ela.R

class FavouriteSelectionMenuUpdater(
    private val fragment: FavoritesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.selectionMode = true
        fragment.optionsMenu?.apply {
            findItem(R.id.checkAll).isVisible = true
            findItem(R.id.share).isVisible = true
            findItem(R.id.delet).isVisible = true
        }
    }
}
