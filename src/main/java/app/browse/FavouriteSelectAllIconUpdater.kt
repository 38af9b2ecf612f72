/*
 * When selection mode is on and the menu exists, this sets the checkAll icon and pendingSelection
 * to match the adapter. With every base-list item checked (5 of 5) it shows select_all and sets
 * the flag. With fewer checked (4 of 5) it shows unselect_all and clears the flag.
 */
package app.browse

import androidx.core.content.ContextCompat
import com.pelvivik.read.all.document.pdfeditor.ela.R

class FavouriteSelectAllIconUpdater(private val fragment: FavoritesFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.selectionMode) {
            fragment.optionsMenu?.let { menu ->
                if (fragment.adapter.getBaseList().size == fragment.adapter.getCheckedItems().size) {
                    menu.findItem(R.id.checkAll)
                        .setIcon(ContextCompat.getDrawable(fragment.fragmentActivity, R.drawable.select_all))
                    fragment.pendingSelection = true
                } else {
                    menu.findItem(R.id.checkAll)
                        .setIcon(ContextCompat.getDrawable(fragment.fragmentActivity, R.drawable.unselect_all))
                    fragment.pendingSelection = false
                }
            }
        }
    }
}
