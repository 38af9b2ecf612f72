/*
 * Lets the user pick PDFs for a merge from a searchable, sortable list with a select-all toggle.
 * The adapter keeps the check marks on the entries of its pdfList and filteredList. This screen
 * updates both copies together, so a search never shows stale ticks. The options menu reads
 * pdfDetailsList and restoreSelection, so both must be set before the menu is created. Unticks
 * sent through SharedLiveFlags.lastSelectedId are applied here, and the selection count and
 * select-all icon are then refreshed. The companion list is the one MergePDFNext passes to its
 * adapter.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.MergeBinding
import app.browse2.MergeListAdapter
import app.pdfviewer.dialogs.SearchQueryListener
import app.pdfviewer.dialogs.SearchSetup
import app.pdfviewer.dialogs.SortChangeListener
import app.pdfviewer.dialogs.SortDialogs
import app.ui.BaseMergePDFActivity
import app.ui.MergeClickListener
import app.ui.MergeObserver
import app.ui.SharedLiveFlags
import app.ui.loadPdfList
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import kotlinx.coroutines.launch

class MergePDFActivity : BaseMergePDFActivity(){
    lateinit var binding: MergeBinding
    lateinit var pdfDetailsList : ArrayList<PDFDetails>
    lateinit var mergeAdapter : MergeListAdapter
    /**
     * Kept from onCreateOptionsMenu so the observer and the select-all handler can swap the
     * select_all icon later; it is null until the menu exists, which the safe calls allow for.
     */
    var optionsMenu: Menu? = null
    /**
     * Mirrors which select_all icon is showing: true after the select_all drawable is set, false
     * after unselect_all; it decides whether the next tap checks or unchecks everything.
     */
    var allSelected = false
    /**
     * When true, onCreateOptionsMenu works out allSelected from the list sizes instead of
     * resetting it to false.
     */
    var restoreSelection = false
    companion object {
        @JvmStatic
        val sharedPdfList = ArrayList<PDFDetails>()
        fun getSelectedPdfs(): ArrayList<PDFDetails> {
            return sharedPdfList
        }
    }
    /**
     * A back press with the search open only closes the search; otherwise every tick is cleared
     * before finishing, and the isInitialized guard covers a press before the adapter exists.
     */
    override fun onBackAction() {
        if (binding.searchView.isSearchOpen){
            binding.searchView.closeSearch()
        }else{
            if (::mergeAdapter.isInitialized) {
                mergeAdapter.uncheckAll()
            }
            finish()
        }
    }
    /**
     * With an empty list the search, sorting and select-all items are hidden, since there is
     * nothing for them to act on; any other size shows all three. Does nothing before the menu is
     * created.
     */
    fun updateMenuVisibility(size: Int) {
        if (size == 0) {
            optionsMenu?.let { menu ->
                menu.findItem(R.id.action_search).isVisible = false
                menu.findItem(R.id.sorting).isVisible = false
                menu.findItem(R.id.select_all).isVisible = false
            }
        } else {
            optionsMenu?.let { menu ->
                menu.findItem(R.id.action_search).isVisible = true
                menu.findItem(R.id.sorting).isVisible = true
                menu.findItem(R.id.select_all).isVisible = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MergeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            loadPdfList(this@MergePDFActivity)
        }
        SharedLiveFlags.lastSelectedId.observe(this, MergeObserver { id ->
            if (id.toInt() != -1){
                if (::mergeAdapter.isInitialized) {
                    // The entry is looked up separately in pdfList and filteredList because a
                    // search can leave it out of the visible list; only the visible row is
                    // redrawn.
                    val position = mergeAdapter.pdfList.indexOfFirst { it.pdfId == id }
                    if (position != -1) {
                        mergeAdapter.pdfList[position].isChecked = false
                    }
                    val pos = mergeAdapter.filteredList.indexOfFirst {it.pdfId == id}
                    if (pos != -1) {
                        mergeAdapter.filteredList[pos].isChecked = false
                        mergeAdapter.notifyItemChanged(pos)
                    }
                    val count = mergeAdapter.getCheckedItems().size
                    binding.toolbar.selectedText.text = "${count} ${getString(R.string.selected)}"
                    // Select-all state is recomputed from the count. For example, with 5 rows all
                    // ticked the select_all icon shows and allSelected is true; after one untick,
                    // 4 != 5 and the unselect_all icon returns.
                    if (mergeAdapter.pdfList.size == count){
                        optionsMenu?.findItem(R.id.select_all)?.icon = ContextCompat.getDrawable(this, R.drawable.select_all)

                        allSelected = true
                    }else {
                        allSelected = false
                        optionsMenu?.findItem(R.id.select_all)?.icon = ContextCompat.getDrawable(this, R.drawable.unselect_all)

                    }
                }
            }
        })
        binding.toolbar.backButton.setOnClickListener(MergeClickListener(0, this))

    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.merge_pdf_menu, menu)
        optionsMenu = menu
        // Each query is trimmed before filtering, so "  report " and "report" give the same rows.
        SearchSetup.setup(
            this,
            menu,
            binding.searchView,
            object: SearchQueryListener {
                override fun onQueryChanged(query: String) {
                    mergeAdapter.filter.filter(query.trim())
                }
            }
        )
        if (restoreSelection) {
            // Equal sizes of pdfDetailsList and sharedPdfList count as everything selected: for
            // example, 8 files and 8 shared selections show the select_all icon and set
            // allSelected.
            if (pdfDetailsList.size== sharedPdfList.size) {
                menu.findItem(R.id.select_all).icon = ContextCompat.getDrawable(this, R.drawable.select_all)
                allSelected = true
            } else {
                menu.findItem(R.id.select_all).icon = ContextCompat.getDrawable(this, R.drawable.unselect_all)
                allSelected = false
            }
        } else {
            allSelected = false
        }
        updateMenuVisibility(pdfDetailsList.size)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.select_all -> {
                if(allSelected){
                    optionsMenu?.findItem(R.id.select_all)?.icon = ContextCompat.getDrawable(this, R.drawable.unselect_all)
                    binding.toolbar.selectedText.text = getString(R.string.select_pdf)
                    mergeAdapter.uncheckAll()
                    allSelected = false
                }else{
                    optionsMenu?.findItem(R.id.select_all)?.icon = ContextCompat.getDrawable(this, R.drawable.select_all)
                    // Only entries whose itemType is 200 get ticked, in both the full and the
                    // filtered list, so the ticks stay after the search is cleared; other item
                    // types stay unchecked.
                    for (details in mergeAdapter.pdfList) {
                        if (details.itemType == 200) {
                            details.isChecked = true
                        }
                    }
                    for (details in mergeAdapter.filteredList) {
                        if (details.itemType == 200) {
                            details.isChecked = true
                        }
                    }
                    // The whole list is refreshed because any visible row may have changed, and
                    // the label then shows the adapter's own checked count.
                    mergeAdapter.notifyDataSetChanged()
                    binding.toolbar.selectedText.text = "${mergeAdapter.getCheckedItems().size} ${getString(R.string.selected)}"
                    allSelected = true
                }

            }
            R.id.sorting -> {
                // The chosen sort type and order flag go straight to the adapter's sortList.
                SortDialogs.showSortDialog(this,saveValues,object :
                    SortChangeListener {
                    override fun onSortChanged(sortType: Int, order: Boolean) {
                        mergeAdapter.sortList(sortType,order)
                    }
                })

            }

            else->{}
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the background follows the current saveValues.isNightMode
        // each time the screen returns.
        if(saveValues.isNightMode){
            binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_night_mod))
        }else{
            binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_day_mod))
        }
    }

}
