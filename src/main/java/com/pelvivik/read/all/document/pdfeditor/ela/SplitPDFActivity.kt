/*
 * Presents the split options for the one PDF picked by the "id" extra. onCreate observes
 * viewModel.detailsLiveData, finds the entry whose pdfId matches, and fills in the page count from
 * the "page" extra or from the file through PdfRenderer. It then wires the four split actions and
 * the section headers to listener objects. The page count sits in a shared Ref.IntRef handed to
 * the listeners, and one PdfSplitter serves the multi-range, extract-all and specific-pages
 * actions. onResume reapplies night or day colors to every label, icon, input and button.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CollapsibleBinding
import app.browse2.PageRange
import app.browse2.PageRangeAdapter
import app.pdfutils.PdfSplitter
import app.ui.DialogActionClickListener2
import app.ui.DialogButtonClickListener
import app.ui.ExtractAllPagesClickListener
import app.ui.FileActionClickListener
import app.ui.SheetDismissClickListener
import app.ui.ActionClickListener
import app.ui.SplitPdfActivityBase
import app.ui.SplitPdfObserver
import app.ui.SplitRangeClickListener
import app.ui.SwitchClickListener
import app.ui.ToggleClickListener
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SplitPDFActivity : SplitPdfActivityBase() {

    lateinit var binding: CollapsibleBinding

    /**
     * Back closes this screen directly.
     */
    override fun onBackAction() {
        finish()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        setContentView(view)

        // -1 stands for a missing id. Unless some model actually carries -1 as its pdfId, nothing
        // matches and the observer calls goBack.
        val currentPdfId = intent.getLongExtra("id", -1L)
        // Boxed so the observer block can overwrite it, and the listeners that receive the same
        // box read the updated value.
        val totalPageCount = Ref.IntRef()
        totalPageCount.element = intent.getIntExtra("page", -1)
        intent.getStringExtra("name")

        // Each emission of detailsLiveData runs the whole block again. That rebuilds the adapter
        // with an empty range list and replaces every click listener, so ranges added earlier are
        // dropped.
        lifecycleScope.launch {
            viewModel.detailsLiveData.observe(
                this@SplitPDFActivity,
                SplitPdfObserver({ response ->

                    val selectedModel = response.firstOrNull { it.pdfId == currentPdfId }
                    // firstOrNull gives null when the list is empty or no entry matches
                    // currentPdfId, and that case leaves the screen.
                    if (selectedModel == null) {
                        goBack()
                        return@SplitPdfObserver
                    }


                    // Page count was not passed in, read it from the file
                    if (totalPageCount.element == -1) {
                        // Any exception or OutOfMemoryError is swallowed, which leaves the count
                        // at -1. The three total-page labels then show -1 and the listeners
                        // receive -1.
                        try {
                            PdfRenderer(
                                ParcelFileDescriptor.open(
                                    File(selectedModel.path),
                                    ParcelFileDescriptor.MODE_READ_ONLY
                                )
                            ).let { renderer ->
                                totalPageCount.element = renderer.pageCount
                                // Only pageCount is needed, so the renderer is closed right after
                                // reading it.
                                renderer.close()
                            }
                        } catch (_: Exception) {
                        } catch (_: OutOfMemoryError) {
                        }
                    }

                    binding.apply {


                        toolbar.titleText.text = getString(R.string.split_pdf)
                        // Example: with 12 pages, each of the three labels shows the total_pages
                        // string followed by " : 12".
                        multiRangeTotalPages.text = getString(R.string.total_pages) + " : " + totalPageCount.element
                        rangeTotalPages.text = getString(R.string.total_pages) + " : " + totalPageCount.element
                        specificTotalPages.text = getString(R.string.total_pages) + " : " + totalPageCount.element



                        // One splitter is shared by the multi-range, extract-all and
                        // specific-pages actions; the single-range action gets the binding
                        // instead.
                        val pdfUtils = PdfSplitter(activity, saveValues)

                        rangeRecyclerView.layoutManager = LinearLayoutManager(activity)

                        // The same list instance goes to the adapter and to the add-range
                        // listener, so a change made through one is visible to the other.
                        val newRange = ArrayList<PageRange>()

                        val pageRangeAdapter = PageRangeAdapter(activity, saveValues, newRange)

                        rangeRecyclerView.adapter = pageRangeAdapter

                        addRangeButton.setOnClickListener(
                            DialogButtonClickListener(
                                2,
                                newRange,
                                pageRangeAdapter
                            )
                        )
                        toolbar.backButton.setOnClickListener(SwitchClickListener(0, this@SplitPDFActivity))

                        // The range and specific-page listeners receive the binding as well as the
                        // activity, together with the shared page-count box and the selected
                        // model.
                        rangeSplitButton.setOnClickListener(
                            SplitRangeClickListener(
                                this,
                                this@SplitPDFActivity,
                                totalPageCount,
                                selectedModel
                            )
                        )

                        multiRangeSplitButton.setOnClickListener(
                            FileActionClickListener(
                                pageRangeAdapter,
                                this@SplitPDFActivity,
                                pdfUtils,
                                selectedModel
                            )
                        )

                        // Extract-all receives the page-count box, the splitter and the model, but
                        // not the binding.
                        extractAllButton.setOnClickListener(
                            ExtractAllPagesClickListener(
                                this@SplitPDFActivity,
                                totalPageCount,
                                pdfUtils,
                                selectedModel
                            )
                        )

                        specificSplitButton.setOnClickListener(
                            ActionClickListener(
                                this,
                                this@SplitPDFActivity,
                                totalPageCount,
                                pdfUtils,
                                selectedModel
                            )
                        )

                        // The multi-range header listener gets the binding plus the value 2, the
                        // same value passed to the add-range listener.
                        multiRangeHeader.setOnClickListener(DialogActionClickListener2(2, this))

                        // Toggle for range Card view
                        rangeHeader.setOnClickListener(
                            ToggleClickListener(
                                this
                            )
                        )

                        // Toggle for Specific Card view
                        specificHeader.setOnClickListener(
                            SheetDismissClickListener(
                                0,
                                this
                            )
                        )

                    }
                })
            )
        }
    }


    /**
     * Colors are reapplied on every resume, so a night-mode change made on another screen shows on
     * return. Night mode uses white on bg_in_night_mod; day mode uses light_red on bg_in_day_mod.
     * The three split buttons stay white in both modes.
     */
    override fun onResume() {
        super.onResume()

        binding.apply {
            // Both branches style the same 26 views. A view added to only one branch keeps the
            // previous mode's color after a switch.
            if (saveValues.isNightMode) {


                rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_in_night_mod))
                contentLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_in_night_mod))

                multiRangeTitle.setTextColor(ContextCompat.getColor(activity, R.color.white))
                multiRangeIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white))

                rangeTitle.setTextColor(ContextCompat.getColor(activity, R.color.white))
                rangeIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white))


                extractAllTitle.setTextColor(ContextCompat.getColor(activity, R.color.white))
                extractAllIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white))

                specificTitle.setTextColor(ContextCompat.getColor(activity, R.color.white))

                specificIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                multiRangeTotalPages.setTextColor(ContextCompat.getColor(activity, R.color.white))
                addRangeButton.setTextColor(ContextCompat.getColor(activity, R.color.white))


                multiRangeLabel.setTextColor(ContextCompat.getColor(activity, R.color.white))
                multiRangeSplitButton.setTextColor(ContextCompat.getColor(activity, R.color.white))

                rangeTotalPages.setTextColor(ContextCompat.getColor(activity, R.color.white))
                rangeFromLabel.setTextColor(ContextCompat.getColor(activity, R.color.white))
                rangeToLabel.setTextColor(ContextCompat.getColor(activity, R.color.white))
                rangeHint.setTextColor(ContextCompat.getColor(activity, R.color.white))


                rangeFromInput.setTextColor(ContextCompat.getColor(activity, R.color.white))
                rangeToInput.setTextColor(ContextCompat.getColor(activity, R.color.white))

                // Split buttons are white here and in the day branch.
                rangeSplitButton.setTextColor(ContextCompat.getColor(activity, R.color.white))


                specificTotalPages.setTextColor(ContextCompat.getColor(activity, R.color.white))
                specificLabel.setTextColor(ContextCompat.getColor(activity, R.color.white))
                specificHint.setTextColor(ContextCompat.getColor(activity, R.color.white))
                specificSplitButton.setTextColor(ContextCompat.getColor(activity, R.color.white))

                specificPagesInput.setTextColor(ContextCompat.getColor(activity, R.color.white))

            } else {

                // The day branch mirrors the night branch view for view, in a different order.
                rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_in_day_mod))
                contentLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_in_day_mod))

                multiRangeTitle.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
                multiRangeIcon.setColorFilter(ContextCompat.getColor(activity, R.color.light_red))

                rangeTitle.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
                rangeIcon.setColorFilter(ContextCompat.getColor(activity, R.color.light_red))


                extractAllTitle.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
                extractAllIcon.setColorFilter(ContextCompat.getColor(activity, R.color.light_red))

                specificTitle.setTextColor(ContextCompat.getColor(activity, R.color.light_red))

                specificIcon.setColorFilter(ContextCompat.getColor(activity, R.color.light_red))
                multiRangeTotalPages.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
                addRangeButton.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
                multiRangeLabel.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
                multiRangeSplitButton.setTextColor(ContextCompat.getColor(activity, R.color.white))


                rangeTotalPages.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
                rangeFromLabel.setTextColor(ContextCompat.getColor(activity, R.color.light_red))

                rangeSplitButton.setTextColor(ContextCompat.getColor(activity, R.color.white))

                specificTotalPages.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
                specificLabel.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
                specificHint.setTextColor(ContextCompat.getColor(activity, R.color.light_red))

                specificSplitButton.setTextColor(ContextCompat.getColor(activity, R.color.white))

                rangeToLabel.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
                rangeHint.setTextColor(ContextCompat.getColor(activity, R.color.light_red))

                rangeFromInput.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
                rangeToInput.setTextColor(ContextCompat.getColor(activity, R.color.light_red))

                // Inputs take the accent color in day mode so typed page numbers match the labels.
                specificPagesInput.setTextColor(ContextCompat.getColor(activity, R.color.light_red))

            }

        }

    }
}
