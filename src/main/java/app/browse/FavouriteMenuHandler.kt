/*
 * Handles the options menu of FavoritesFragment. It inflates the menu, stores it in the fragment,
 * and acts on the select-all, delete and share items. Select-all toggles between checking and
 * unchecking every adapter item, and the fragment's pendingSelection flag and the icon record
 * which state it is in. Delete and share act on the adapter's checked items: with none checked
 * they show a toast and stop, and otherwise they end by leaving selection mode.
 */
package app.browse

import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.MenuProvider
import app.dialog.RemoveFavoriteDialog
import app.ui.PdfFileUtils
import com.pelvivik.read.all.document.pdfeditor.ela.R
import java.io.File

class FavouriteMenuHandler(
    private val fragment: FavoritesFragment
) : MenuProvider {

    override fun onPrepareMenu(menu: Menu) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.checkAll -> {
                // When pendingSelection is true, the last toggle checked everything, so this tap
                // unchecks all and shows unselect_all. The flag and icon change together, so the
                // next tap does the opposite.
                if (fragment.pendingSelection) {
                    fragment.adapter.uncheckAll()
                    fragment.pendingSelection = false
                    fragment.optionsMenu?.findItem(R.id.checkAll)
                        ?.setIcon(ContextCompat.getDrawable(fragment.fragmentActivity, R.drawable.unselect_all))
                } else {
                    fragment.adapter.checkAll()
                    fragment.pendingSelection = true
                    fragment.optionsMenu?.findItem(R.id.checkAll)
                        ?.setIcon(ContextCompat.getDrawable(fragment.fragmentActivity, R.drawable.select_all))
                }
                return true
            }

            R.id.delet -> {
                val checkedItems = fragment.adapter.getCheckedItems()
                if (checkedItems.isEmpty()) {
                    Toast.makeText(
                        fragment.fragmentActivity,
                        fragment.resources.getString(R.string.select_pdf_first),
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }
                // Nothing is removed until the user confirms. onRemove then removes each checked
                // pdfId from favourites through the view model, exits selection mode and refreshes
                // the empty view, using the list captured before the dialog opened.
                val utils = RemoveFavoriteDialog(fragment.fragmentActivity, fragment.saveValues,
                    onRemove = {

                        checkedItems.forEach {
                            fragment.viewModel.deleteFromFav(it.pdfId)
                        }
                        Toast.makeText(
                            fragment.fragmentActivity,
                            fragment.resources.getString(R.string.remove_from_favourite),
                            Toast.LENGTH_SHORT
                        ).show()
                        fragment.exitSelectionMode()
                        FavoritesFragment.updateEmptyView(fragment)
                    }
                )
                // The dialog is shown only while the host activity is neither finishing nor
                // destroyed. Otherwise the tap is still consumed.
                if (!fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                    utils.showDialog()
                }
                return true
            }

            R.id.share -> {
                // The select-all icon is reset to unselect_all before the empty check, so it
                // changes even when nothing is checked.
                fragment.optionsMenu?.findItem(R.id.checkAll)
                    ?.setIcon(ContextCompat.getDrawable(fragment.fragmentActivity, R.drawable.unselect_all))
                val checkedItems = fragment.adapter.getCheckedItems()
                if (checkedItems.isEmpty()) {
                    Toast.makeText(
                        fragment.fragmentActivity,
                        fragment.resources.getString(R.string.select_pdf_first),
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }
                val uris = ArrayList<Uri>()
                // Each checked path becomes one content URI under the authority packageName +
                // ".fileprovider", kept in the same order as the checked list.
                for (item in checkedItems) {
                    uris.add(
                        FileProvider.getUriForFile(
                            fragment.fragmentActivity,
                            fragment.fragmentActivity.packageName + ".fileprovider",
                            File(item.path)
                        )
                    )
                }
                PdfFileUtils.sharePdfFiles(fragment.fragmentActivity, uris)
                fragment.exitSelectionMode()
                return true
            }

            else -> return false
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The stored menu is what the selection updaters and this handler change later. Until this
        // runs, optionsMenu is null and their ?. calls do nothing.
        menuInflater.inflate(R.menu.favrouit_menu, menu)
        fragment.optionsMenu = menu
    }

    override fun onMenuClosed(menu: Menu) {}
}
