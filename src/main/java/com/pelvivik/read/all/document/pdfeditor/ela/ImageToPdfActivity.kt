/*
 * Builds a PDF from images the user picks. On creation it opens ImageGalleryActivity for a result
 * at once, and shows the picked images in a list that can be searched, sorted and reordered by
 * dragging. The adapter keeps two lists: allImages is the full set and filteredImages is what is
 * shown. Every sort or drag here also writes to allImages, so a later rebuild from it keeps that
 * order. Tapping OK asks for a file name in a dialog whose save button goes to
 * ImageToPdfSaveClickListener. Progress and the result then arrive through the PdfCreationListener
 * callbacks, which show or dismiss progressDialog.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import java.util.Comparator
import app.browse2.FileSizeComparator
import app.browse2.ImageFilter
import app.browse2.ImageListAdapter
import app.browse2.ImageNameComparator
import app.browse2.ModifiedDateComparator
import app.views.DialogViews
import app.binding.ImageToPdfBinding
import app.pdfviewer.dialogs.SearchQueryListener
import app.pdfviewer.dialogs.SearchSetup
import app.pdfviewer.dialogs.SortChangeListener
import app.pdfviewer.dialogs.SortDialogs
import listeners.PdfCreationListener
import app.model.ImageToPdfOptions
import app.dialog.MergeDialog
import app.dialog.ProgressDialog
import app.input.ResultHandler
import app.pdf.manager.ScanCompletionListener
import app.ui.ActivityClickListener2
import app.ui.DialogActionClickListener2
import app.ui.ImageToPdfActivityBase
import app.ui.ImageToPdfClickListener
import app.ui.ImageToPdfRefresher
import app.ui.ImageToPdfSaveClickListener
import app.ui.OpenImageToPdfResultAction
import app.ui.PdfFileUtils
import app.pdfutils.PdfCreationTask
import java.util.Collections

class ImageToPdfActivity : ImageToPdfActivityBase(), PdfCreationListener {

    lateinit var binding: ImageToPdfBinding
    lateinit var adapter: ImageListAdapter
    lateinit var progressDialog: ProgressDialog
    /**
     * Cancelling progressDialog cancels this task and clears its isRunning flag.
     */
    lateinit var createPdf: PdfCreationTask

    var fileList: ImageToPdfOptions = ImageToPdfOptions()

    /**
     * Called when conversion begins. onConversionFinished dismisses the same dialog.
     */
    override fun onConversionStarted() {
        progressDialog.showProgress(resources.getString(R.string.converting_image_to_pdf))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The gallery opens as soon as this screen is created, before the toolbar is set up. Its
        // result goes to ResultHandler through resultLauncher.
        resultLauncher.launch(Intent(this, ImageGalleryActivity::class.java).putExtra("showAd", true))

        val toolbarBinding = binding.toolbarBinding
        setSupportActionBar(toolbarBinding.toolbar)
        toolbarBinding.backImage.setOnClickListener(ImageToPdfClickListener(0, this))
        toolbarBinding.titleText.text = getString(R.string.imgestopdf)
        // The lambda runs when the progress dialog is cancelled. It stops createPdf and marks it
        // as no longer running.
        progressDialog = ProgressDialog(this, saveValues) { createPdf.cancel(); createPdf.isRunning = false }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_image_to_pdf_re_arrage, menu)
        SearchSetup.setup(
            activity, menu,
            binding.searchView,
            object : SearchQueryListener {
                override fun onQueryChanged(newText: String) {
                    // Unlike in the gallery, the query is passed on untrimmed.
                    ImageFilter(adapter).filter(newText)
                }
            }
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.ok -> {
                // This checks the shown list, so a search that matches nothing also blocks
                // creation. True is returned at once, skipping the super call.
                if (adapter.filteredImages.isEmpty()) {
                    Toast.makeText(this, resources.getString(R.string.select_pdf_first), Toast.LENGTH_SHORT).show()
                    return true
                }
                val filePathDialogView: View = layoutInflater
                    .inflate(R.layout.enter_file_name_imagetopdf, null, false)
                // Each required view is looked up by ID. A missing one throws a
                // NullPointerException naming that ID, so the layout must contain all five.
                val cancel = ViewBindings.findChildViewById<TextView>(filePathDialogView, R.id.btn_cancel)
                    ?: throw NullPointerException("Missing required view with ID: " + filePathDialogView.resources.getResourceName(R.id.btn_cancel))
                val ok = ViewBindings.findChildViewById<TextView>(filePathDialogView, R.id.btn_ok)
                    ?: throw NullPointerException("Missing required view with ID: " + filePathDialogView.resources.getResourceName(R.id.btn_ok))
                val clear = ViewBindings.findChildViewById<AppCompatImageView>(filePathDialogView, R.id.clear)
                    ?: throw NullPointerException("Missing required view with ID: " + filePathDialogView.resources.getResourceName(R.id.clear))
                val fileName = ViewBindings.findChildViewById<EditText>(filePathDialogView, R.id.enter_name)
                    ?: throw NullPointerException("Missing required view with ID: " + filePathDialogView.resources.getResourceName(R.id.enter_name))
                // The layout root is cast to LinearLayout and serves both as the dialog content
                // and as the background that gets themed.
                val parentLayout = filePathDialogView as LinearLayout
                val title = ViewBindings.findChildViewById<TextView>(filePathDialogView, R.id.name)
                    ?: throw NullPointerException("Missing required view with ID: " + filePathDialogView.resources.getResourceName(R.id.name))
                val dialogViews = DialogViews(parentLayout, cancel, ok, clear, fileName, parentLayout, title)

                val folderNameDialog: Dialog = PdfFileUtils.createFullWidthDialog(parentLayout, activity)
                // Night mode gives white text on the night dialog background. Day mode uses light
                // grey, red and black text on the day background.
                if (saveValues.isNightMode) {
                    parentLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_in_night_mod))
                    parentLayout.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
                    cancel.setTextColor(Color.WHITE)
                    ok.setTextColor(Color.WHITE)
                    title.setTextColor(Color.WHITE)
                    fileName.setTextColor(Color.WHITE)
                } else {
                    parentLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_in_day_mod))
                    parentLayout.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
                    cancel.setTextColor(Color.LTGRAY)
                    ok.setTextColor(Color.RED)
                    title.setTextColor(Color.RED)
                    fileName.setTextColor(Color.BLACK)
                }
                clear.setOnClickListener(ActivityClickListener2(0, dialogViews))
                cancel.setOnClickListener(DialogActionClickListener2(0, folderNameDialog))
                ok.setOnClickListener(ImageToPdfSaveClickListener(dialogViews, this, folderNameDialog))
                // Showing is skipped when the activity is finishing or destroyed, since a dialog
                // cannot attach to a window that is going away. It is also skipped when the dialog
                // is already showing.
                if (!isFinishing && !isDestroyed && !folderNameDialog.isShowing) {
                    folderNameDialog.show()
                }
            }
            R.id.sorting -> SortDialogs.showSortDialog(this, saveValues, object : SortChangeListener {
                override fun onSortChanged(sortValue: Int, isReversed: Boolean) {
                    // 1 sorts by name, 2 by modified date and 3 by size, each reversed when
                    // isReversed is set. Any other value leaves allImages as it was.
                    when (sortValue) {
                        1 -> adapter.allImages.sortWith(Comparator(ImageNameComparator(isReversed)))
                        2 -> adapter.allImages.sortWith(Comparator(ModifiedDateComparator(isReversed)))
                        3 -> adapter.allImages.sortWith(Comparator(FileSizeComparator(isReversed)))
                    }
                    // The shown list is rebuilt from allImages, which also drops any active search
                    // filter.
                    adapter.filteredImages.clear()
                    adapter.filteredImages.addAll(adapter.allImages)
                    adapter.notifyDataSetChanged()
                }
            })
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Registered in a property initializer, so it runs during construction before onCreate.
     * registerForActivityResult must be called before the activity is started.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultHandler(this, 1)::onActivityResult
        )

    // Lets the picked images be reordered by dragging
    val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            // The same two images are swapped in allImages, where a search may hide others between
            // them, so the order survives a later rebuild from it.
            Collections.swap(adapter.filteredImages, fromPosition, toPosition)
            // After the first swap, filteredImages[fromPosition] and filteredImages[toPosition]
            // hold the two moved images, and indexOf finds their places in allImages. For example,
            // with allImages [A,B,C] and filteredImages [A,C], dragging 0 to 1 gives filtered
            // [C,A] and swaps indices 2 and 0, so allImages becomes [C,B,A].
            Collections.swap(adapter.allImages, adapter.allImages.indexOf(adapter.filteredImages[fromPosition]), adapter.allImages.indexOf(adapter.filteredImages[toPosition]))
            // Only the move is reported, so the adapter animates the one item instead of rebinding
            // the whole list.
            recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
            // Returning true tells ItemTouchHelper the move happened, so the drag can carry on
            // through further positions.
            return true
        }

        // The swipe directions passed to the callback are 0, so no swipe gesture is enabled and
        // this stays empty.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

    override fun onResume() {
        super.onResume()
        if (saveValues.isNightMode)
            binding.background.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_night_mod))
        else
            binding.background.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_day_mod))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the paths the gallery left in the shared list, so they do not outlive this
        // screen.
        ImageGalleryActivity.selectedImages.clear()
    }

    /**
     * Closes an open search without re-filtering the list. Otherwise it finishes.
     */
    override fun onBackAction() {
        val searchView = binding.searchView
        if (searchView.isSearchOpen) {
            searchView.closeSearch(true)
        } else {
            finish()
        }
    }

    /**
     * Progress is dismissed in every case. The result dialog and media scan follow only for a
     * successful conversion with a known path.
     */
    override fun onConversionFinished(pdfFilePath: String?, success: Boolean) {
        progressDialog.dismiss()
        if (success && pdfFilePath != null) {
            MergeDialog.show(
                this, pdfFilePath, saveValues,
                OpenImageToPdfResultAction(this, pdfFilePath), ImageToPdfRefresher(this)
            )
            val runnable =
                ScanCompletionListener(this, coroutineScope, viewModel, -1L)
            try {
                // Asks the media scanner to index the new PDF, with ScanCompletionListener
                // receiving the scan callback. Any exception from the call is ignored, so the
                // result dialog stays up.
                MediaScannerConnection.scanFile(this, arrayOf(pdfFilePath), null, runnable)
            } catch (ignored: Exception) {
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
