/*
 * Binds MergePDFActivity's PDF picker to the view model's detailsLiveData. Each emission replaces
 * pdfDetailsList and switches between the empty state and the list. It then rebuilds
 * MergeListAdapter with a selection callback that keeps the select-all icon, allSelected and the
 * title in step, re-checks items passed back through the intent when asked, sorts, and refreshes
 * the menu. State is shared through ctx fields (pdfDetailsList, mergeAdapter, restoreSelection,
 * allSelected, optionsMenu). Each call to loadPdfList adds another observer, and every observer
 * redoes this work.
 */
package app.ui

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.browse2.MergeListAdapter
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails

/**
 * Runs again on every detailsLiveData emission. Each run redoes the toolbar setup and creates a
 * new adapter over the latest list.
 */
fun loadPdfList(ctx: MergePDFActivity) {
    // With ctx as the LifecycleOwner, emissions arrive only while the activity is at least
    // started, and the observer is removed when the activity is destroyed.
    ctx.viewModel.detailsLiveData.observe(ctx) { pdfDetails ->
        ctx.pdfDetailsList = pdfDetails as ArrayList<PDFDetails>

        // The cast above requires the emitted list to be an ArrayList. The adapter is handed this
        // same list, and the restore loop below sets isChecked on its elements.
        ctx.binding.apply {
            if (ctx.pdfDetailsList.isEmpty()) {
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                emptyLabel.visibility = View.VISIBLE
                mergeButton.visibility = View.GONE
                // The ad container is shown only for an empty list, and then only without a
                // purchase; a non-empty list always hides it.
                if (ctx.saveValues.isPurchased) {
                    adContainer.visibility = View.GONE
                } else {
                    adContainer.visibility = View.VISIBLE
                }
            } else {
                emptyView.visibility = View.GONE
                adContainer.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                emptyLabel.visibility = View.GONE
                mergeButton.visibility = View.VISIBLE
            }

            toolbarLayout.titleText.setText(ctx.getString(R.string.select_pdf))
            // The toolbar setup and the title reset run on every emission, so a count shown in the
            // title is overwritten until the selection callback or the restore step sets it again.
            ctx.setSupportActionBar(toolbarLayout.toolbar)
            val intent = ctx.intent
            // With no intent or no extras, restoreSelection keeps whatever value it already had.
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    // "return_result" decides whether an earlier selection is restored further
                    // down.
                    ctx.restoreSelection = bundle.getBoolean("return_result", false)
                }
            }
            // A new adapter is built on every emission. The callback reads ctx.mergeAdapter when
            // it runs, so it always sees the adapter stored last.
            ctx.mergeAdapter =
                MergeListAdapter(
                    ctx,
                    ctx.pdfDetailsList,
                    ctx.internetController,
                    ctx.nativeAdController,
                    ctx.saveValues
                ) {
                    // Runs when the selection changes. It syncs the select-all icon and flag, then
                    // shows the checked count in the title.
                    val checkedItems = ctx.mergeAdapter.getCheckedItems()

                    // Everything counts as selected only when the counts match, for example 5
                    // checked out of 5 listed.
                    if (ctx.pdfDetailsList.size == checkedItems.size) {

                        // optionsMenu can still be null before the menu is created. The icon
                        // update is then skipped, but allSelected is still set.
                        ctx.optionsMenu?.let {
                            it.findItem(R.id.select_all).icon =
                                ContextCompat.getDrawable(ctx, R.drawable.select_all)
                        }

                        // This branch is also reached for an empty list, since 0 checked equals 0
                        // listed.
                        ctx.allSelected = true
                    } else {

                        ctx.optionsMenu?.let {
                            it.findItem(R.id.select_all).icon =
                                ContextCompat.getDrawable(ctx, R.drawable.unselect_all)
                        }
                        ctx.allSelected = false
                    }

                    // With nothing checked, the title falls back to the plain select prompt.
                    if (checkedItems.size == 0) {
                        toolbarLayout.titleText.setText(ctx.getString(R.string.select_pdf))
                    } else {
                        toolbarLayout.titleText.setText("${checkedItems.size} ${ctx.getString(R.string.selected)}")
                    }
                }
            recyclerView.layoutManager = LinearLayoutManager(ctx)
            recyclerView.adapter = ctx.mergeAdapter
            // Inside apply, this is the binding, so the listener gets action 0, the activity and
            // the binding.
            mergeButton.setOnClickListener(MergeClickListener2(0, ctx, this))
            // When restoring, the title uses the size of MergePDFActivity.selectedPdfs, for
            // example 3 followed by the selected label.
            if (ctx.restoreSelection)
                // Without braces, the else pairs with this size check, so when restoreSelection is
                // false neither title is set here.
                if (MergePDFActivity.getSelectedPdfs().size == 0) {
                    toolbarLayout.titleText.setText(ctx.getString(R.string.select_pdf))
                } else {
                    toolbarLayout.titleText.setText("${MergePDFActivity.getSelectedPdfs().size} ${ctx.getString(R.string.selected)}")
                }
            if (ctx.restoreSelection) {
                val intent2 = ctx.intent
                // The extra is read as a Serializable and cast to a nullable MutableList, so a
                // missing extra skips the loop. On API 33 and later, the typed
                // getSerializableExtra overload is used.
                val selectedList =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent2.getSerializableExtra(
                            "selectedFile",
                            java.io.Serializable::class.java
                        )
                    } else {
                        intent2.getSerializableExtra("selectedFile")
                    }
                (selectedList as MutableList<PDFDetails>?)?.forEach { item ->
                    for (i in 0 until ctx.pdfDetailsList.size) {
                        val detail = ctx.pdfDetailsList[i]
                        // Items match by pdfId. Each restored item checks only the first matching
                        // entry.
                        if (item.pdfId == detail.pdfId) {

                            // Only items still in the current list get checked; restored ids
                            // absent from it are passed over.
                            ctx.pdfDetailsList[i].isChecked = true
                            break
                        }
                    }
                }

            }
            // Sorting uses the saved order and direction, after the restored checks are applied.
            ctx.mergeAdapter.sortList(ctx.saveValues.sortOrder, ctx.saveValues.isAscendingOrder)
            // The menu receives the current list size, which is 0 on the empty branch.
            ctx.updateMenuVisibility(ctx.pdfDetailsList.size)
        }
    }
}
