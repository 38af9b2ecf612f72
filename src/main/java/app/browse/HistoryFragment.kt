/*
 * Lists the PDFs found in the reading history and runs a multi-select mode over that list.
 * onViewCreated sets up the adapter and a HistoryMenuProvider, then nests a historyLiveData
 * observer inside a detailsLiveData observer, so each history change is matched against the latest
 * details list, filtered, sorted and shown, or replaced by an empty state. HistoryMenuProvider
 * reads and resets adapter, optionsMenu, inSelectionMode and allSelected, and exitSelectionMode
 * returns them all to the idle state.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentHistoryBinding
import app.browse2.PdfListAdapter
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory
import kotlinx.coroutines.launch
import app.navigation.BackPressHandler

class HistoryFragment : HistoryHiltFragment(), BackPressHandler {
    lateinit var binding: FragmentHistoryBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(fragmentActivity)

        val list = ArrayList<PDFDetails>()
        // The adapter starts on an empty list, and rows arrive only through the history observer
        // below.
        adapter.setData(
            viewModel,
            list,
            2,
            EnableSelectionActions(this),
            UpdateSelectAllIcon(this)
        )
        binding.recyclerView.adapter = adapter
        // Tying the menu to viewLifecycleOwner at RESUMED removes it when the view is destroyed.
        fragmentActivity.addMenuProvider(HistoryMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)

        lifecycleScope.launch {
            // Each details emission replaces the inner observer, whose lambda captures that
            // emission's pdfList, so history changes always match against the newest details.
            viewModel.detailsLiveData.observe(viewLifecycleOwner, Observer<List<PDFDetails>> { pdfList ->
                // The observer of the previous list goes, so only the one with this list stays.
                viewModel.historyLiveData.removeObservers(viewLifecycleOwner)
                viewModel.historyLiveData.observe(viewLifecycleOwner, Observer<List<PDFHistory>> { historyPdfList ->
                    adapter.getBaseList().clear()

                    // Keep only the PDFs that appear in the history, in history order
                    for (it in historyPdfList) {
                        // History entries whose pdfId has no match in pdfList are skipped. With
                        // history ids 7, 3, 9 and details for 3 and 7, the base list becomes 7, 3.
                        pdfList.find { item ->
                            item.pdfId == it.pdfId
                        }?.let {
                            adapter.getBaseList().add(it)
                        }

                    }

                    // Re-sorting by the saved order and direction replaces the history order built
                    // above.
                    adapter.sortList(saveValues.sortOrder, saveValues.isAscendingOrder, true)
                    // The empty state is chosen from the raw history list, not from the filtered
                    // base list.
                    if (historyPdfList.isEmpty()) {
                        binding.emptyImage.visibility = View.VISIBLE
                        binding.emptyTitle.visibility = View.VISIBLE
                        binding.emptyMessage.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE

                    } else {
                        binding.emptyImage.visibility = View.GONE
                        binding.emptyTitle.visibility = View.GONE
                        binding.emptyMessage.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                })

            })
        }
    }

    lateinit var adapter: PdfListAdapter
    var optionsMenu: Menu? = null
    var inSelectionMode = false

    /**
     * The early return lets this be called repeatedly without effect. Otherwise it clears the
     * checks, hides the three selection actions, resets the select-all icon and both flags. Menu
     * changes are skipped while optionsMenu is still null.
     */
    fun exitSelectionMode() {
        if (!inSelectionMode) {
            return
        }
        adapter.apply {
            selectionMode = false
            uncheckAll()
            optionsMenu?.let { menu ->

                menu.findItem(R.id.allcheck).isVisible = false
                menu.findItem(R.id.share).isVisible = false
                menu.findItem(R.id.remove).isVisible = false
                menu.findItem(R.id.allcheck)
                    .setIcon(ContextCompat.getDrawable(fragmentActivity, R.drawable.unselect_all))
            }
        }
        inSelectionMode = false
        allSelected = false
    }

    var allSelected = false

    /**
     * A back press while selecting only leaves selection mode and returns false; otherwise it
     * returns true.
     */
    override fun onBackPressed(): Boolean {
        if (inSelectionMode) {
            exitSelectionMode()
            return false

        } else {
            return true
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Clears the reference that onResume set and drops any selection. The cast throws
     * ClassCastException if the host is not MainActivity.
     */
    override fun onDetach() {
        super.onDetach()
        (fragmentActivity as MainActivity).currentFragment = null
        exitSelectionMode()
    }

    /**
     * The background is repainted from the saved night-mode flag on each resume, so a mode change
     * made elsewhere shows on return.
     */
    override fun onResume() {
        super.onResume()

        (fragmentActivity as MainActivity).currentFragment = this
        if (saveValues.isNightMode) {
            binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    fragmentActivity, R.color.bg_in_night_mod
                )
            )

        } else {
            binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    fragmentActivity, R.color.bg_in_day_mod
                )
            )
        }

    }
}
