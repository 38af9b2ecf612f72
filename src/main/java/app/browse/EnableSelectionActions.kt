/*
 * Turns on selection mode in the host HistoryFragment and, when its options menu exists, shows the
 * select-all, share and remove actions.
 */
package app.browse

import com.pelvivik.read.all.document.pdfeditor.ela.R

class EnableSelectionActions(val host: HistoryFragment) : () -> Unit {
    override fun invoke() {
        host.inSelectionMode = true
        host.optionsMenu?.let { menu ->
            menu.findItem(R.id.allcheck).isVisible = true
            menu.findItem(R.id.share).isVisible = true
            menu.findItem(R.id.remove).isVisible = true
        }
    }
}
