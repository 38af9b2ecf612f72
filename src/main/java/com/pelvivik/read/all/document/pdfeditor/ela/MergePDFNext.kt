/*
 * Lets the user reorder the PDFs chosen for a merge and start the merge, beginning with the list
 * MergePDFActivity shares through getSelectedPdfs. The adapter holds two lists: baseList has every
 * chosen PDF, and displayList has the rows a search leaves visible. The swaps and additions made
 * here update both lists. The add menu item reopens MergePDFActivity with the current baseList,
 * and onPickResult reconciles its answer by pdfId. The merge button is handed to
 * ActionClickListener2 with code 1.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MergePdfNextBinding
import app.browse2.MergeNextAdapter
import app.browse2.SearchFilter
import app.pdfviewer.dialogs.SearchQueryListener
import app.pdfviewer.dialogs.SearchSetup
import app.ui.ActionClickListener2
import app.ui.BaseMergePDFNextActivity
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import java.io.Serializable
import java.util.Collections

class MergePDFNext : BaseMergePDFNextActivity() {
    lateinit var binding: MergePdfNextBinding
    private lateinit var adapter: MergeNextAdapter

    // Adds newly picked files and drops the ones that were deselected
    private fun onPickResult(result: ActivityResult) {
        // The typed getSerializableExtra exists only from API 33, so older versions fall back to
        // the deprecated untyped call; either way the value is cast to a nullable list.
        val picked = if (Build.VERSION.SDK_INT >= 33) {
            result.data?.getSerializableExtra("selectedFile", Serializable::class.java)
        } else {
            @Suppress("DEPRECATION")
            result.data?.getSerializableExtra("selectedFile")
        } as List<PDFDetails>?

        if (picked != null) {
            val pdfList = picked as List<PDFDetails>
            // Picked PDFs that are not already in baseList by pdfId are appended to both lists, so
            // existing entries keep their dragged order and new ones go last.
            for (i in pdfList.indices){
                val isPdfExist = (0 until adapter.baseList.size).any { j ->
                    pdfList[i].pdfId == adapter.baseList[j].pdfId
                }
                if(!isPdfExist){
                    adapter.baseList.add(pdfList[i])
                    adapter.displayList.add(pdfList[i])
                }
            }
            // Removal walks a snapshot of baseList, so removeById can change the adapter's lists
            // without disturbing the loop. Example: baseList [A, B] and picked [B, C] become [A,
            // B, C] after adding; A is not among the picked, so it is removed, leaving [B, C].
            val mergePdf = ArrayList<PDFDetails>()
            mergePdf.addAll(adapter.baseList)
            for (i in mergePdf.indices){
                val exists = (0 until pdfList.size).any {j ->
                    mergePdf[i].pdfId == pdfList[j].pdfId
                }
                if (!exists){
                    adapter.removeById(mergePdf[i].pdfId)
                }
            }
            // A full refresh, since rows may have been added and removed anywhere.
            adapter.notifyDataSetChanged()
        }
    }

    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onPickResult(result)
    }

    companion object {
        const val RESULT_NONE = 0
    }

    /**
     * Only vertical drags are enabled; the swipe directions are 0, so onSwiped is never called.
     */
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Each callback swaps two neighbouring rows, and the same two PDFs in baseList, where a
            // search may hide others between them; a long drag arrives as a series of single swaps.
            val fromPos = viewHolder.bindingAdapterPosition
            val toPos = target.bindingAdapterPosition
            // Positions in baseList are found with indexOf on the displayed items, so this step
            // relies on PDFDetails equality.
            Collections.swap(adapter.baseList, adapter.baseList.indexOf(adapter.displayList[fromPos]), adapter.baseList.indexOf(adapter.displayList[toPos]))
            Collections.swap(adapter.displayList, fromPos, toPos)
            adapter.notifyItemMoved(fromPos, toPos)
            // Returning true tells ItemTouchHelper the move was applied, so the drag continues
            // from the new position.
            return true
        }
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }
    override fun onBackAction() {
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MergePdfNextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.header)

        binding.toolbar.selectedText.text = getString(R.string.merge_pdf)
        // The adapter receives the shared list object itself, not a copy made here.
        adapter = MergeNextAdapter(this, saveValues, MergePDFActivity.getSelectedPdfs())
        binding.mergeButton.setOnClickListener(ActionClickListener2(this, 1))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Back button in the toolbar
        binding.toolbar.backButton.setOnClickListener{
            finish()
        }

        // Enable drag & drop for reordering
        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.merge_pdf_next_menu, menu)
        SearchSetup.setup(
            this,
            menu,
            binding.searchView,
            object: SearchQueryListener {
                override fun onQueryChanged(query: String) {
                    // A new SearchFilter is built for every query change and run against the
                    // adapter.
                    SearchFilter(adapter).filter(query)
                }
            }
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // MergePDFActivity is reopened in return-result mode with the whole baseList (also what a
        // search hides) under "selectedFile", the same key onPickResult reads the answer from.
        if (item.itemId==R.id.addnew) {
            val intent = Intent(this, MergePDFActivity::class.java).apply {
                putExtra("return_result", true)
                putExtra("selectedFile", adapter.baseList)
            }
            pickFileLauncher.launch(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the background follows the current saveValues.isNightMode
        // whenever the screen returns.
        if(saveValues.isNightMode){
            binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_night_mod))
        }else{
            binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_day_mod))
        }
    }
}
