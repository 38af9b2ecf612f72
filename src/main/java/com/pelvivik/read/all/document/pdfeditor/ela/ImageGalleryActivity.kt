/*
 * Lets the user pick images from the device's MediaStore and returns the chosen paths to the
 * caller through the shared selectedImages list, not through the result Intent. onCreate reads
 * every image row on a background thread and posts the list, with the screen width, to
 * GalleryGridRunnable on the UI thread. The options menu adds search, select-all and sort. The
 * adapter reports selection changes through onPositionChanged, which keeps the toolbar title, back
 * icon, select-all icon and allSelected flag in step. selectAllItem is set only in
 * onCreateOptionsMenu, so the code that uses it relies on the menu already existing.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.browse2.ImageGalleryAdapter
import app.browse2.ImageGalleryFilter
import app.browse2.ItemPositionListener
import app.browse2.SortTask
import ads.interstitial.AdEventListener
import ads.interstitial.InterstitialManager
import config.AppConfig
import app.binding.GalleryBinding
import app.pdfviewer.dialogs.SearchQueryListener
import app.pdfviewer.dialogs.SearchSetup
import app.pdfviewer.dialogs.SortChangeListener
import app.pdfviewer.dialogs.SortDialogs
import app.ui.DialogButtonClickListener
import app.ui.FileItem
import app.ui.GalleryGridRunnable
import app.ui.ImageGalleryActivityBase
import app.pdfutils.BackgroundTasks
import java.io.File

class ImageGalleryActivity : ImageGalleryActivityBase(), ItemPositionListener {

    lateinit var binding: GalleryBinding
    /**
     * Whether every visible image is selected. The select-all item flips it, and onPositionChanged
     * recomputes it from the count.
     */
    var allSelected: Boolean = false
    lateinit var adapter: ImageGalleryAdapter
    /**
     * Number of selected images. onPositionChanged sets it to the reported count, and select-all
     * sets it to the full list size.
     */
    var selectedCount: Int = 0
    lateinit var selectAllItem: MenuItem

    companion object {
        /**
         * Filled with the chosen file paths just before this activity returns RESULT_OK.
         * ImageToPdfActivity clears it in onDestroy, so its contents last only as long as that
         * caller.
         */
        @JvmField
        val selectedImages = ArrayList<String>()
    }

    /**
     * Back first closes an open search, clears the filter with an empty query so the full list
     * returns, and resets the select-all icon. Only when no search is open does it finish.
     */
    override fun onBackAction() {
        if (binding.searchView.isSearchOpen) {
            binding.searchView.closeSearch(true)
            ImageGalleryFilter(adapter).filter("")
            selectAllItem.icon = ContextCompat.getDrawable(this, R.drawable.unselect_all)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val toolbarBinding = binding.toolbarBinding
        setSupportActionBar(toolbarBinding.toolbar)
        toolbarBinding.backImage.setOnClickListener(DialogButtonClickListener(0, this, toolbarBinding))
        toolbarBinding.titleText.text = getString(R.string.select_images)

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels

        // Loads every image from the MediaStore off the main thread, newest first
        BackgroundTasks.runInBackground {
            val context: Context = this@ImageGalleryActivity
            val imageList = ArrayList<FileItem>()
            val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Only the _data path column is read below, and each row becomes an unselected
            // FileItem.
            val projection = arrayOf("_data", "bucket_display_name")
            val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, "_id DESC")
            // If the query returns null, the empty list is still posted, so the grid is built with
            // no images.
            if (cursor != null) {
                val dataColumn = cursor.getColumnIndexOrThrow("_data")
                while (cursor.moveToNext()) {
                    imageList.add(FileItem(File(cursor.getString(dataColumn)), false))
                }
            }
            cursor?.close()
            // Views may only be touched on the UI thread, so the list and width are handed to the
            // runnable there.
            runOnUiThread(GalleryGridRunnable(this@ImageGalleryActivity, imageList, width))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.image_to_galry, menu)
        selectAllItem = menu.findItem(R.id.galryselect_all)
        SearchSetup.setup(this, menu, binding.searchView, object : SearchQueryListener {
            override fun onQueryChanged(newText: String) {
                // Trimmed, so leading or trailing spaces do not change the match.
                ImageGalleryFilter(adapter).filter(newText.trim())
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The chosen paths are copied only in onAdSkipped. onAdShown does nothing here.
            R.id.galryok -> interstitialController.showIfAllowed(activity,
                AppConfig.imageGalleryAd, object : AdEventListener {
                    override fun onAdShown() {}
                    override fun onAdSkipped() {
                        val selectedList = adapter.selectedPaths
                        // With nothing chosen, a message is shown and the activity stays open.
                        if (selectedList.isEmpty()) {
                            BackgroundTasks.showMessage(this@ImageGalleryActivity, getString(R.string.select_images))
                        } else {
                            selectedImages.apply {
                                clear()
                                addAll(selectedList)
                            }
                            // The Intent carries no data, because the caller reads selectedImages
                            // instead. If a search is open, onBackAction only closes it and the
                            // activity stays open.
                            setResult(Activity.RESULT_OK, Intent())
                            onBackAction()
                        }
                    }
                })
            R.id.galryselect_all -> {
                // When everything is already selected, restoreAll undoes the selection and the
                // toolbar goes back to its unselected look.
                if (allSelected) {
                    adapter.restoreAll()
                    binding.toolbarBinding.titleText.text = resources.getString(R.string.select_images)
                    binding.toolbarBinding.backImage.setImageResource(R.drawable.ic_back)
                    selectAllItem.icon = ContextCompat.getDrawable(this, R.drawable.unselect_all)
                } else {
                    // Marks every image in allImages and replaces the visible list with it, which
                    // also drops any search filter. With 12 images the title then reads "12
                    // selected".
                    adapter.apply {
                        for (mFileItem in allImages)
                            mFileItem.isSelected = true
                        images.clear()
                        images.addAll(allImages)
                        notifyDataSetChanged()
                        selectedCount = allImages.size
                    }
                    binding.toolbarBinding.titleText.text = "" + selectedCount + " " + resources.getString(R.string.selected)
                    binding.toolbarBinding.backImage.setImageResource(R.drawable.ic_cross)
                    selectAllItem.icon = ContextCompat.getDrawable(this, R.drawable.select_all)
                }
                // Flipped after either branch, so the next tap does the opposite.
                allSelected = !allSelected
            }
            R.id.sorting -> SortDialogs.showSortDialog(this, saveValues, object : SortChangeListener {
                override fun onSortChanged(sortValue: Int, isReversed: Boolean) {
                    // While adapter.sortStarted is set, a new sort is refused with a toast. Otherwise
                    // SortTask runs off the main thread.
                    if (adapter.sortStarted) {
                        Toast.makeText(
                            adapter.activity,
                            adapter.activity.getString(R.string.previous_sorting),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        BackgroundTasks.runInBackground(SortTask(adapter, sortValue, isReversed))
                    }
                }

            })
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (saveValues.isNightMode)
            binding.background.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_night_mod))
        else
            binding.background.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_day_mod))
    }

    /**
     * position is the number of selected images here. A count of 0 restores the plain title and
     * back arrow, and any other count shows, say, "3 selected" with a cross icon.
     */
    override fun onPositionChanged(position: Int) {
        this.selectedCount = position
        val toolbarBinding = binding.toolbarBinding
        if (position == 0) {
            toolbarBinding.titleText.text = resources.getString(R.string.select_images)
            toolbarBinding.backImage.setImageResource(R.drawable.ic_back)
        } else {
            toolbarBinding.titleText.text = "" + position + " " + resources.getString(R.string.selected)
            toolbarBinding.backImage.setImageResource(R.drawable.ic_cross)
        }

        // Compared with the visible list size, so with 5 images shown and 5 selected the
        // select-all icon turns on. An empty list with 0 selected also counts as all selected.
        if (adapter.images.size == position) {
            selectAllItem.icon = ContextCompat.getDrawable(this, R.drawable.select_all)
            allSelected = true
        } else {
            selectAllItem.icon = ContextCompat.getDrawable(this, R.drawable.unselect_all)
            allSelected = false
        }
    }
}
