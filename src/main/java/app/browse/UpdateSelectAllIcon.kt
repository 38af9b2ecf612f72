/*
 * Acts only while the host HistoryFragment is in selection mode and has a menu. It compares the
 * checked count with the full list size and sets the select-all icon and host.allSelected
 * together: select_all with true when they are equal, unselect_all with false otherwise.
 */
package app.browse

import androidx.core.content.ContextCompat
import com.pelvivik.read.all.document.pdfeditor.ela.R

class UpdateSelectAllIcon(val host: HistoryFragment) : () -> Unit {
    override fun invoke() {
        if (!host.inSelectionMode) return
        host.optionsMenu?.let { menu ->
            if (host.adapter.getCheckedItems().size == host.adapter.getBaseList().size) {
                menu.findItem(R.id.allcheck).icon = ContextCompat.getDrawable(host.requireActivity(), R.drawable.select_all)
                host.allSelected = true
            } else {
                menu.findItem(R.id.allcheck).icon = ContextCompat.getDrawable(host.requireActivity(), R.drawable.unselect_all)
                host.allSelected = false
            }
        }
    }
}
