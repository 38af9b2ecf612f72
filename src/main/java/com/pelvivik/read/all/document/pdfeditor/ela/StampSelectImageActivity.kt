/*
 * Lets the user pick PDF pages for stamping: onCreate needs the stamp and path extras, builds a
 * three-column grid over an empty list, and starts a render task whose LoadCallback fills that
 * list. The menu toggles every item's selection at once, and OK opens ImegeForStampActivity2 only
 * while allSelected is true.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ToolbarRecyclerBinding
import app.browse2.StampGalleryAdapter
import app.dialog.ProgressDialog
import app.listeners.ExtractListener
import app.pdfutils.BackgroundTasks
import app.pdfutils.PdfPageRenderTask
import app.ui.FileItem
import app.ui.StampClickListener
import app.ui.StampSelectBaseActivity

class StampSelectImageActivity : StampSelectBaseActivity() {
    // View binding and state
    lateinit var binding: ToolbarRecyclerBinding

    // Adapter for stamp/image gallery
    lateinit var adapter: StampGalleryAdapter

    /**
     * Assigned only in onCreateOptionsMenu; onOptionsItemSelected checks isInitialized before it
     * swaps this item's icon.
     */
    lateinit var selectAllItem: MenuItem

    /**
     * Set only by the select_all toggle; it decides both the direction of the next toggle and
     * whether OK proceeds.
     */
    var allSelected = false

    lateinit var selectedStamp: String

    lateinit var selectedPdfPath: String

    /**
     * Kept so the progress dialog's cancel callback can reach the running task; null until
     * onCreate assigns it.
     */
    var loadTask: PdfPageRenderTask? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onBackAction() {
        finish()
    }

    // Init activity, binding and gallery
    // Setup toolbar and button actions
    // Apply night/day UI styling

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set layout and basic init
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        setSupportActionBar(binding.toolbar.toolbar)
        // Read extras from intent
        selectedStamp = intent.extras?.getString("selected_stamp")!!
        // Both extras are forced with !!, so starting this screen without selected_stamp or path
        // throws a NullPointerException.
        selectedPdfPath = intent.extras?.getString("path")!!
        // One list instance is shared by the adapter and LoadCallback; it starts empty and grows
        // as rendered page files arrive. For example, seven pages fill the three-column grid as
        // rows of 3, 3 and 1.
        val imageFiles = ArrayList<FileItem>()
        // Calculate screen width
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Display width in pixels, passed to the adapter with the PDF path and stamp name.
        val screenWidth = displayMetrics.widthPixels
        // Setup grid RecyclerView
        val layoutManager = GridLayoutManager(this.applicationContext, 3)
        binding.recyclerView.layoutManager = layoutManager
        adapter = StampGalleryAdapter(this.activity, imageFiles, screenWidth, selectedPdfPath, selectedStamp)
        binding.recyclerView.adapter = adapter
        // Set toolbar
        binding.toolbar.title.text = this.getString(R.string.select_page)
        binding.toolbar.backButton.setOnClickListener(StampClickListener(1, this))
        // Apply day/night theme
        if (this.saveValues.isNightMode) {
            binding.bottomLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.bg_in_night_mod
                )
            )
        } else {
            binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }
        // Progress dialog; cancelling it stops the load task
        val progressDialog = ProgressDialog(this, saveValues) {
            // Uses ?. because the dialog is built before loadTask is assigned on the lines below.
            loadTask?.started = false
            goBack()
        }
        // Async task to render/load PDF
        val extractListener: ExtractListener = LoadCallback(progressDialog, this, imageFiles)
        loadTask = PdfPageRenderTask(this, saveValues, selectedPdfPath, extractListener)
        // loadTask was assigned on the line above, so !! cannot throw here.
        loadTask!!.execute()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.stamp_image_menu, menu)
        selectAllItem = menu.findItem(R.id.select_all)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.select_all -> {
                // Toggle select/unselect all
                if (allSelected) {
                    // Unselect all
                    if (this::selectAllItem.isInitialized) {
                        selectAllItem.icon = ContextCompat.getDrawable(this, R.drawable.unselect_all)
                    }
                    binding.toolbar.title.text = resources.getString(R.string.select_page)
                    // Clears each item's flag in place, and notifyDataSetChanged then redraws the
                    // whole grid.
                    for (fileItem in adapter.items) {
                        fileItem.isSelected = false
                    }
                    adapter.notifyDataSetChanged()
                    allSelected = false
                } else {
                    // Select all
                    if (this::selectAllItem.isInitialized) {
                        selectAllItem.icon = ContextCompat.getDrawable(this, R.drawable.select_all)
                    }
                    for (fileItem in adapter.items) {
                        fileItem.isSelected = true
                    }
                    adapter.notifyDataSetChanged()
                    binding.toolbar.title.text = resources.getString(R.string.all_page_selected)
                    allSelected = true
                }
            }
            R.id.ok -> {
                // Continue with selected pages
                if (allSelected) {
                    // Reached only after select-all; the next screen gets the same stamp and path
                    // extras this one received.
                    val intent = Intent(this@StampSelectImageActivity, ImegeForStampActivity2::class.java)
                    intent.putExtra("selected_stamp", selectedStamp)
                    intent.putExtra("path", selectedPdfPath)
                    startActivity(intent)
                } else {
                    // Without select-all, OK only shows a message and stays on this screen.
                    val message: String = this.getString(R.string.select_image_first)
                    BackgroundTasks.showMessage(this, message)
                }
            }
        }
        // The superclass result is returned for every item, whether or not a branch above handled
        // it.
        return super.onOptionsItemSelected(item)
    }
}
