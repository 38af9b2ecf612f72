/*
 * Handles the options menu of PdfListFragment. onCreateMenu inflates the menu, stores it in the
 * fragment, hides premium for purchasers and wires the activity's search view to the adapter's
 * filter. onMenuItemSelected opens the upgrade screen or the sort dialog, and toggles select-all
 * through the fragment's pendingRefresh flag. It also deletes or shares the adapter's checked
 * items, showing a toast and stopping when none are checked. The selection updaters read and write
 * the same menu and pendingRefresh flag.
 */
package app.browse

import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.MenuProvider
import app.browse2.PdfListAdapter
import app.dialog.ConfirmDialog
import app.pdfviewer.dialogs.SearchSetup
import app.pdfviewer.dialogs.SearchQueryListener
import app.pdfviewer.dialogs.SortChangeListener
import app.pdfviewer.dialogs.SortDialogs
import app.ui.PdfFileUtils
import com.ferfalk.simplesearchview.SimpleSearchView
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium
import java.io.File

class HomeMenuHandler(
    private val fragment: PdfListFragment
) : MenuProvider {

    override fun onPrepareMenu(menu: Menu) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {

            R.id.preimum -> {
                // The fragment's tag, which can be null, is passed under the "id" extra.
                fragment.startActivity(
                    Intent(fragment.requireContext(), UpgradePrimium::class.java)
                        .putExtra("id", fragment.tag)
                )
                return true
            }

            R.id.sorting -> {
                SortDialogs.showSortDialog(
                    fragment.fragmentActivity, fragment.saveValues, object :
                        SortChangeListener {
                        override fun onSortChanged(sortOption: Int, case: Boolean) {
                            // Each sort change re-sorts the adapter with the chosen option and
                            // case flag. The third argument is always true here.
                            fragment.adapter.sortList(sortOption, case, true)
                        }
                    })
                return true
            }

            R.id.select_all -> {
                // If the menu has not been created, the whole toggle is skipped, including the
                // adapter calls, but the tap is still consumed.
                fragment.optionsMenu?.let { menu ->
                    if (fragment.pendingRefresh) {
                        fragment.adapter.uncheckAll()
                        fragment.pendingRefresh = false
                        menu.findItem(R.id.select_all).setIcon(
                            ContextCompat.getDrawable(
                                fragment.fragmentActivity,
                                R.drawable.unselect_all
                            )
                        )
                    } else {
                        fragment.adapter.checkAll()
                        menu.findItem(R.id.select_all)
                            .setIcon(ContextCompat.getDrawable(fragment.fragmentActivity, R.drawable.select_all))
                        fragment.pendingRefresh = true
                    }
                }
                return true
            }

            R.id.delete -> {
                val checkedItems = fragment.adapter.getCheckedItems()
                if (checkedItems.isEmpty()) {
                    Toast.makeText(
                        fragment.fragmentActivity,
                        fragment.resources.getString(R.string.select_pdf_first),
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }
                // Files are deleted only after the user confirms. onConfirm passes the checked
                // list captured here, together with the view model, to deletePdfFiles.
                val utils = ConfirmDialog(fragment.fragmentActivity, fragment.saveValues,
                    onConfirm = {
                        PdfFileUtils.deletePdfFiles(fragment.fragmentActivity, checkedItems, fragment.viewModel)
                        fragment.exitSelectionMode()
                    }
                )
                // The dialog is shown only while the host activity is neither finishing nor
                // destroyed.
                if (!fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                    utils.showDialog()
                }
                // This runs as soon as the dialog is requested, not after confirmation, and reads
                // the checked items again. An empty list shows the empty icon and text. Otherwise
                // they are hidden, along with search and sorting.
                if (fragment.adapter.getCheckedItems()
                        .isEmpty()
                ) {
                    fragment.binding.emptyIcon.setVisibility(View.VISIBLE)
                    fragment.binding.emptyText.setVisibility(View.VISIBLE)
                } else {
                    fragment.binding.emptyIcon.setVisibility(View.GONE)
                    fragment.binding.emptyText.setVisibility(View.GONE)
                    val menu = fragment.optionsMenu
                    if (menu != null) {
                        menu.findItem(R.id.action_search).setVisible(false)
                        menu.findItem(R.id.sorting).setVisible(false)
                    }
                }
                return true
            }

            R.id.share -> {
                val checkedItems = fragment.adapter.getCheckedItems()
                if (checkedItems.isEmpty()) {
                    Toast.makeText(
                        fragment.fragmentActivity,
                        fragment.fragmentActivity.resources.getString(R.string.select_pdf_first),
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }
                val uris = ArrayList<Uri>()
                // Builds one FileProvider URI per checked path with the authority packageName +
                // ".fileprovider". getUriForFile throws IllegalArgumentException for a file
                // outside the provider's configured paths.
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
        menuInflater.inflate(R.menu.home_menu, menu)
        fragment.optionsMenu = menu
        // The premium item is visible only while saveValues.isPurchased is false.
        menu.findItem(R.id.preimum).isVisible = !fragment.saveValues.isPurchased
        val activity = fragment.fragmentActivity
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        val searchView: SimpleSearchView = (fragment.fragmentActivity as MainActivity).binding.searchView
        SearchSetup.setup(
            activity,
            menu,
            searchView,
            object : SearchQueryListener {
                override fun onQueryChanged(newText: String) {
                    // Each text change is trimmed before it reaches the adapter's filter, so "
                    // report " filters on "report".
                    fragment.adapter.filter.filter(newText.trim().toString())
                }
            })
        // The empty view is refreshed only when the adapter is set, and it uses the size of the full
        // base list.
        if (fragment.isAdapterReady) {
            PdfListFragment.updateEmptyView(
                fragment,
                fragment.adapter.getBaseList().size
            )
        }

    }

    override fun onMenuClosed(menu: Menu) {}
}
