/*
 * Handles the history screen's options menu, where select-all, share and remove act on the rows
 * checked in the fragment's adapter. It reads and writes the fragment's allSelected and
 * optionsMenu fields and calls exitSelectionMode once a share or removal is handed off.
 */
package app.browse

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.MenuProvider
import app.dialog.ChoiceDialog
import app.ui.PdfFileUtils
import com.pelvivik.read.all.document.pdfeditor.ela.R
import java.io.File

class HistoryMenuProvider(val fragment:HistoryFragment) : MenuProvider {
    override fun onPrepareMenu(menu: Menu) {

    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Toggles on allSelected, checking or unchecking every row and swapping the icon
            // between select_all and unselect_all to match.
            R.id.allcheck -> {
                if (fragment.allSelected) {
                    fragment.adapter.uncheckAll()
                    fragment.optionsMenu?.findItem(R.id.allcheck)?.let { item ->
                        item.setIcon(ContextCompat.getDrawable(fragment.fragmentActivity, R.drawable.unselect_all))
                    }
                    fragment.allSelected = false
                } else {
                    fragment.adapter.checkAll()
                    fragment.allSelected = true
                    fragment.optionsMenu?.findItem(R.id.allcheck)?.let { item ->
                        item.setIcon(ContextCompat.getDrawable(fragment.fragmentActivity, R.drawable.select_all))
                    }
                }
                return true
            }

            R.id.share -> {
                // The icon resets before the selection is checked, so even an empty selection
                // leaves it showing unselect_all.
                fragment.optionsMenu?.findItem(R.id.allcheck)?.let { item ->
                    item.setIcon(ContextCompat.getDrawable(fragment.fragmentActivity, R.drawable.unselect_all))
                }

                val checkedFiles = fragment.adapter.getCheckedItems()
                if (checkedFiles.isEmpty()) {
                    Toast.makeText(
                        fragment.fragmentActivity,
                        fragment.fragmentActivity.resources.getString(R.string.select_pdf_first),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return true
                } else {
                    // Each checked path becomes a content URI under the authority packageName +
                    // ".fileprovider". FileProvider throws IllegalArgumentException for a file
                    // outside its configured paths.
                    val list = checkedFiles.map { item ->
                        FileProvider.getUriForFile(
                            fragment.fragmentActivity,
                            fragment.fragmentActivity.packageName + ".fileprovider",
                            File(item.path)
                        )
                    }

                    PdfFileUtils.sharePdfFiles(fragment.fragmentActivity, ArrayList(list))

                    fragment.exitSelectionMode()
                    return true
                }
            }
            R.id.remove -> {
                val checkedFiles = fragment.adapter.getCheckedItems()
                if (checkedFiles.isEmpty()) {

                    Toast.makeText(
                        fragment.fragmentActivity,
                        fragment.fragmentActivity.resources.getString(R.string.select_pdf_first),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return true
                } else {
                    // checkedFiles is captured at click time. The lambda deletes each of those
                    // pdfIds from the history and then leaves selection mode, whenever
                    // ChoiceDialog invokes it.
                    val dialog = ChoiceDialog(fragment.fragmentActivity, fragment.saveValues) {
                        checkedFiles.forEach { item ->
                            fragment.viewModel.deleteFromHistory(item.pdfId)
                        }
                        fragment.exitSelectionMode()

                    }
                    // The dialog is shown only while the activity is neither finishing nor
                    // destroyed; otherwise nothing is removed and the selection stays.
                    if (!fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {

                        dialog.showDialog()
                    }
                    return true

                }
            }
        }
        // Returning false leaves items this provider does not handle to other menu handlers.
        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.history_menu, menu)
        // Storing the menu lets the fragment hide the selection actions and reset the select-all
        // icon later.
        fragment.optionsMenu = menu
    }

    override fun onMenuClosed(menu: Menu) {
    }

}
