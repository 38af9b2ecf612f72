/*
 * When selection mode is on and the menu exists, this sets the select_all icon and pendingRefresh
 * to match the adapter. With every base-list item checked (8 of 8) it shows select_all and sets
 * the flag. With fewer checked (7 of 8) it shows unselect_all and clears the flag.
 */
package app.browse

import androidx.core.content.ContextCompat
import com.pelvivik.read.all.document.pdfeditor.ela.R

class HomeSelectAllIconUpdater(private val fragment: PdfListFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.selectionMode) {
            fragment.optionsMenu?.let { menu ->
                if (fragment.adapter.getBaseList().size == fragment.adapter.getCheckedItems().size) {
                    menu.findItem(R.id.select_all)
                        .setIcon(ContextCompat.getDrawable(fragment.fragmentActivity, R.drawable.select_all))
                    fragment.pendingRefresh = true
                } else {
                    menu.findItem(R.id.select_all)
                        .setIcon(ContextCompat.getDrawable(fragment.fragmentActivity, R.drawable.unselect_all))
                    fragment.pendingRefresh = false
                }
            }
        }

    }
}
