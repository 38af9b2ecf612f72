/*
 * Lets the user reorder a PDF's pages by dragging their cached thumbnails, then writes the result
 * as a new PDF. onCreate numbers the pages in CommonActivity.cachedBitmaps as 1..n into
 * originalSequence and copies that into userSequence. Each drag swaps the same two positions in
 * the adapter's bitmaps and in userSequence, so the two lists stay in step. The ok menu item turns
 * userSequence into a page list for PdfReader.selectPages and writes the selected pages with
 * PdfStamper into the output folder. It then asks the media scanner to index the file, shows
 * MergeDialog and raises a preference counter that numbers each output file.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrganizePageBinding
import app.browse2.PageThumbnailAdapter
import app.dialog.MergeDialog
import app.listeners.BackClickListener
import app.pdf.manager.ScanCompletionListener
import app.pdfutils.BackgroundTasks
import app.ui.OpenOrganizedPdfAction
import app.ui.OrganizePageBase
import app.ui.OrganizePageRefresher
import app.ui.PdfPreferences
import com.itextpdf.text.DocumentException
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections

class OrganizePageActivity :OrganizePageBase() {
    lateinit var binding: OrganizePageBinding
    lateinit var adapter: PageThumbnailAdapter
    var path:String?=null
    /**
     * Page numbers as loaded, 1-based; compared with userSequence to tell whether anything moved.
     */
    val originalSequence=ArrayList<Int>()
    /**
     * Current page order as arranged by the user: index i holds the original page number now shown
     * at adapter position i.
     */
    val userSequence=ArrayList<Int>()

    companion object{
        const val DEFAULT_TYPE=0
    }
    /**
     * Back first closes an open search and finishes the activity only when no search is open.
     */
    override fun onBackAction(){
        val searchView=binding.searchView
        if (searchView.isSearchOpen){
            searchView.closeSearch(true)
        }else{
            finish()
        }
    }
    /**
     * Allows dragging up and down; the swipe directions are 0, so swiping is disabled and onSwiped
     * is empty.
     */
    val itemMoveCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            // Thumbnails and userSequence are swapped at the same two positions, so the page
            // number at each index keeps matching the thumbnail there. The initialization check
            // guards only the adapter; swapPages runs either way.
            if (this@OrganizePageActivity::adapter.isInitialized) {
                Collections.swap(adapter.bitmaps, fromPosition, toPosition)
                adapter.notifyItemMoved(fromPosition, toPosition)
            }
            swapPages(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }
  /**
   * Swaps two entries of userSequence in place. For example, with [1, 2, 3], dragging position 0
   * onto 1 gives [2, 1, 3].
   */
  fun swapPages(fromPosition: Int, toPosition: Int) {
        val temp = userSequence[fromPosition]
        userSequence[fromPosition] = userSequence[toPosition]
        userSequence[toPosition] = temp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            toolbar.apply {
                setSupportActionBar(this.toolbar)
                titleText.text=getString(R.string.orgnizepage)
            }
            toolbar.backImage.setOnClickListener(BackClickListener(1,this@OrganizePageActivity))
            this@OrganizePageActivity.path = intent.extras?.getString("path")

            adapter =
                PageThumbnailAdapter(this@OrganizePageActivity, CommonActivity.cachedBitmaps, saveValues)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
            val itemTouchHelper = ItemTouchHelper(itemMoveCallback)
            itemTouchHelper.attachToRecyclerView(recyclerView)
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    baseContext,
                    (recyclerView.layoutManager as LinearLayoutManager).orientation
                )
            )
            // For three cached pages this gives [1, 2, 3]. userSequence starts as an equal copy,
            // so the no-change check holds until a drag.
            for (i in 0 until CommonActivity.cachedBitmaps.size) {
                originalSequence.add(i + 1)
            }
            userSequence.addAll(originalSequence)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_organize_page, menu)

            return super.onCreateOptionsMenu(menu)

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.ok) {
            when {
                // An empty list shows the message and consumes the event by returning true; the
                // other branches fall through to super.
                adapter.bitmaps.isEmpty() -> {
                    BackgroundTasks.showMessage(
                        this@OrganizePageActivity, getString(
                        R.string.list_is_empty))
                    return true
                }

                // List equality compares element by element, so dragging pages back to their
                // starting order also counts as no change.
                originalSequence == userSequence -> BackgroundTasks.showMessage(
                    this@OrganizePageActivity,
                    getString(R.string.not_any_change_found)
                )
                else -> {
                    // Comma-separated 1-based page order for PdfReader.selectPages
                    val pages = StringBuilder()
                    // For [2, 1, 3] this builds "2,1,3,".
                    for (i in userSequence) {
                        pages.append(i).append(",")
                    }
                    val path: String? = this@OrganizePageActivity.path
                    val index: Int = path?.lastIndexOf("/") ?: -1
                    var customName: String? = null
                    // The name is the text after the last slash; with no slash, lastIndexOf gives
                    // -1 and substring(0) keeps the whole path.
                    if (path != null && index < path.length) {
                        customName = path.substring(index + 1)
                    }
                    // Every ".pdf" in the name is removed before the suffix is added. For
                    // "/x/doc.pdf" with rearrange_count 1, the result is "doc_rearrange_1.pdf".
                    customName = customName?.replace(".pdf", "") + "_rearrange_" + saveValues.prefs.getInt(
                        "rearrange_count", 1) + ".pdf"
                    val directory = app.ui.PdfPreferences.ensureOutputDir()

                    val file = File(directory, customName)
                    try {
                        val reader = PdfReader(path)
                        reader.selectPages(pages.toString())
                        // If the selection leaves no pages, nothing is written, and the reader is
                        // closed before returning.
                        if (reader.numberOfPages == 0) {
                            reader.close()
                            BackgroundTasks.showMessage(
                                this@OrganizePageActivity,
                                getString(R.string.remove_page_error)
                            )
                            return super.onOptionsItemSelected(item)
                        }
                        val output = FileOutputStream(file.absolutePath)
                        // The output and the reader are closed also when writing fails.
                        try {
                            // Creating the stamper over the reader and closing it writes the
                            // reader's selected pages, in the selected order, to the output
                            // stream.
                            val stamper = PdfStamper(reader, output)
                            stamper.close()
                        } finally {
                            output.close()
                            reader.close()
                        }
                        val scope=coroutineScope
                        val model=viewModel
                        // A failure to start the scan is ignored, so the dialog and the counter
                        // update still happen.
                        try {
                            MediaScannerConnection.scanFile(
                                this@OrganizePageActivity,
                                arrayOf(file.absolutePath),
                                null,
                                ScanCompletionListener(
                                    this@OrganizePageActivity,
                                    scope,
                                    model,
                                    (-1).toLong()
                                )
                            )
                        }catch (_:Exception){

                        }
                        MergeDialog.show(
                            this@OrganizePageActivity,
                            file.absolutePath,
                            saveValues,
                            OpenOrganizedPdfAction(this@OrganizePageActivity, file.absolutePath),
                            OrganizePageRefresher(this@OrganizePageActivity)
                        )
                        // Raised only after the file was written, so the next output gets the next
                        // number; a failed write keeps the current one.
                        this@OrganizePageActivity.saveValues.editor.putInt(
                            "rearrange_count",
                            this@OrganizePageActivity.saveValues.prefs.getInt(
                                "rearrange_count",
                                1
                            ) + 1
                        ).apply()
                    } catch (e: IOException) {
                        // Read and write failures are logged and reported with the same message,
                        // and the counter is not raised.
                        e.printStackTrace()
                        BackgroundTasks.showMessage(this@OrganizePageActivity, getString(R.string.pdf_read_error))
                    } catch (e: DocumentException) {
                        e.printStackTrace()
                        BackgroundTasks.showMessage(this@OrganizePageActivity, getString(R.string.pdf_read_error))
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
override fun onResume() {
    super.onResume()
    with(binding){
        // Only the background follows the night-mode setting here, rechecked on every resume.
        if (this@OrganizePageActivity.saveValues.isNightMode) {
            rootLayout.setBackgroundColor(ContextCompat.getColor(this@OrganizePageActivity, R.color.bg_in_night_mod))
        } else {
            rootLayout.setBackgroundColor(ContextCompat.getColor(this@OrganizePageActivity, R.color.bg_in_day_mod))
        }
    }
}
}
