/*
 * Enters selection mode by setting the fragment flag. Once the menu is inflated, it shows
 * select_all, share and delete and hides search and sorting.
 */
package app.browse

import com.pelvivik.read.all.document.pdfeditor.ela.R

class HomeSelectionMenuUpdater(
    private val fragment: PdfListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.selectionMode = true
        fragment.optionsMenu?.apply {
            findItem(R.id.select_all).isVisible = true
            findItem(R.id.share).isVisible = true
            findItem(R.id.delete).isVisible = true
            findItem(R.id.action_search).isVisible = false
            findItem(R.id.sorting).isVisible = false
        }
    }
}
