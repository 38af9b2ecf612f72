/*
 * Shows the images whose file paths arrive in the "outputFilePaths" intent extra as a three-column
 * grid, each starting unselected. The select_all menu item toggles every item's selection.
 * updateSelectedCount keeps the toolbar title, the back icon, the select-all icon and allSelected
 * in step with the current count. The menu must be created before either path runs, because both
 * touch selectAllItem, and the adapter exists only when the extra was present.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.browse2.PdfImageAdapter
import app.binding.ConvertPdfBinding
import app.ui.ConvertClickListener
import app.ui.ConvertPdfToImgBase
import app.ui.FileItem
import app.ui.MultiActionClickListener
import java.io.File

class ConvertPdfToImgActivity : ConvertPdfToImgBase() {
    lateinit var binding: ConvertPdfBinding
    lateinit var adapter: PdfImageAdapter
    /**
     * True when every item is selected; it chooses the toggle direction in onOptionsItemSelected
     * and is recomputed by updateSelectedCount.
     */
    @JvmField var allSelected = false
    /**
     * Assigned only in onCreateOptionsMenu; reading it before the menu exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectAllItem: MenuItem
    /**
     * Holds the last count passed to updateSelectedCount; the select-all toggle writes the title
     * directly and leaves this unchanged.
     */
    @JvmField var selectedCount = 0

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConvertPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var toolbarBinding = binding.toolbar
        (setSupportActionBar(toolbarBinding.toolbar))

        toolbarBinding.titleText.text = getString(R.string.images)

        toolbarBinding.shareImage.visibility = View.VISIBLE



        toolbarBinding.shareImage.setOnClickListener(MultiActionClickListener(1, this))

        toolbarBinding.backImage.setOnClickListener(ConvertClickListener(0, this, toolbarBinding))

        // From API 33 the typed overload is used and older versions use the deprecated one; both
        // are cast to a nullable list, so a missing extra gives null.
        val paths =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "outputFilePaths",
                    ArrayList::class.java
                ) as List<String>?
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("outputFilePaths") as List<String>?
            }
        val generatedImages = ArrayList<FileItem>()

        // Only when the extra is present are the grid and the adapter set up.
        if (paths != null) {
            // Add the paths of generated images to the list

            paths.forEach { i ->
                val file = File(i)
                generatedImages.add(FileItem(file, false))
            }


            // The screen width in pixels is read from the default display and handed to the
            // adapter.
            var displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            var screenWidth = displayMetrics.widthPixels
            var gridLayoutManager = GridLayoutManager(applicationContext, 3)
            binding.recyclerView.setLayoutManager(gridLayoutManager)
            adapter = PdfImageAdapter(this, generatedImages, screenWidth, this)
            binding.recyclerView.setAdapter(adapter)
        }

    }

    override fun onBackAction() {
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.extrect_menu, menu)

        selectAllItem = menu.findItem(R.id.select_all)

        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.select_all) {
            // The value of the if-expression becomes the new allSelected: the unselect branch ends
            // in false and the select branch ends in true, so each tap flips the state.
            allSelected = if (allSelected) {
                // Unselect all
                val selectAllItem = selectAllItem
                selectAllItem.setIcon(ContextCompat.getDrawable(this, R.drawable.unselect_all))
                var toolbarBinding = binding.toolbar
                toolbarBinding.titleText.text = "0 " + resources.getString(R.string.selected)
                toolbarBinding.backImage.setImageResource(R.drawable.ic_back)
                // The loop iterates over a copy of adapter.items, clears every flag, and then
                // notifyDataSetChanged redraws every cell.
                for (item in adapter.items.toList()) {
                    item.isSelected = false
                }
                adapter.notifyDataSetChanged()
                false
            } else {
                // Select all
                val selectAllItem = selectAllItem
                selectAllItem.setIcon(ContextCompat.getDrawable(this, R.drawable.select_all))
                for (item in adapter.items.toList()) {
                    item.isSelected = true
                }
                adapter.notifyDataSetChanged()
                // The count goes out through the adapter's listener, and the title is then also
                // written here from the same getSelectedPaths size; with 5 images it reads "5 "
                // followed by the selected string.
                adapter.onItemCountListener.updateSelectedCount(adapter.getSelectedPaths().size)

                var toolbarBinding = binding.toolbar
                toolbarBinding.backImage.setImageResource(R.drawable.ic_cross)
                toolbarBinding.titleText.text = (adapter.getSelectedPaths().size).toString() + " " + resources.getString(R.string.selected)
                true
            }
        }
        // Every item, select_all included, still falls through to the superclass handler.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The background is re-applied on every resume, so a night-mode change made on another
        // screen shows on return.
        if (saveValues.isNightMode) {
            binding.background.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.bg_in_night_mod
                )
            )
        } else {
            binding.background.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_day_mod))
        }


    }

    /**
     * A count of zero restores the select-images title and the back arrow, and any other count
     * shows "n selected" with a cross icon. The count is then compared with the adapter size: 3 of
     * 3 sets allSelected true and 2 of 3 sets it false. An empty list with count 0 also counts as
     * all selected.
     */
    fun updateSelectedCount(count: Int) {
        selectedCount = count
        val toolbarBinding = binding.toolbar
        if (count == 0) {
            toolbarBinding.titleText.text = resources.getString(R.string.select_images)
            toolbarBinding.backImage.setImageResource(R.drawable.ic_back)
        } else {
            toolbarBinding.titleText.text = "${count} ${resources.getString(R.string.selected)}"
            toolbarBinding.backImage.setImageResource(R.drawable.ic_cross)
        }


        if (adapter.items.size == count) {
            val selectAllItem = selectAllItem
            selectAllItem.setIcon(ContextCompat.getDrawable(this, R.drawable.select_all))
            allSelected = true
        } else {
            val selectAllItem = selectAllItem
            selectAllItem.setIcon(ContextCompat.getDrawable(this, R.drawable.unselect_all))
            allSelected = false
        }

    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
