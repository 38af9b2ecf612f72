/*
 * Lists editable page ranges, one row per PageRange in rangeList, each with a start field, an end
 * field and a delete button. The text watchers write every parsed number straight back into the
 * PageRange at the holder's current position, so rangeList always holds what the user typed.
 * onBindViewHolder copies the stored values into the fields and sets night or day colours. Delete
 * taps go to ConvertClickListener together with this adapter and the holder.
 */
package app.browse2

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivitySplitPdfByRangeSingleRowBinding
import app.ui.ConvertClickListener
import app.ui.PdfPreferences
import com.pelvivik.read.all.document.pdfeditor.ela.R

class PageRangeAdapter(
    activity: AppCompatActivity,
    var settings: PdfPreferences,
    var rangeList: ArrayList<PageRange>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as an Activity and used only to look up string and colour resources.
     */
    var activity: Activity = activity

    override fun getItemCount(): Int = rangeList.size

    inner class RangeViewHolder(val binding: ActivitySplitPdfByRangeSingleRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener gets the code 1, this adapter and the holder.
            binding.delete.setOnClickListener(ConvertClickListener(1, this@PageRangeAdapter, this))

            binding.rangeEnd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // Empty text is skipped, so clearing the field keeps the previous end page in the
                // model. Text that does not parse, such as "12a", stores null.
                override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                    if (s.toString().isNotEmpty()) {
                        // The position is looked up at each keystroke, so the edit reaches the
                        // right item even after rows above it were removed.
                        rangeList[adapterPosition].endPage = s.toString().toIntOrNull()
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            })

            binding.rangeStart.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // Same rule as the end field: empty text leaves startPage unchanged, and
                // unparsable text sets it to null.
                override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                    if (s.toString().isNotEmpty()) {
                        rangeList[adapterPosition].startPage = s.toString().toIntOrNull()
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rangeViewHolder = holder as RangeViewHolder
        val pageRange = rangeList[position]
        // The label is the range string plus the 1-based position, so the third row reads the
        // range word followed by 3.
        rangeViewHolder.binding.range.text =
            activity.resources.getString(R.string.range) + " ${rangeViewHolder.adapterPosition + 1}"
        if (pageRange.startPage != null) {
            rangeViewHolder.binding.rangeStart.setText(pageRange.startPage.toString())
        } else {
            // An empty string clears any text left over from a recycled row; the watcher ignores
            // empty text, so the model is not touched.
            rangeViewHolder.binding.rangeStart.setText("")
        }
        if (pageRange.endPage != null) {
            rangeViewHolder.binding.rangeEnd.setText(pageRange.endPage.toString())
        } else {
            rangeViewHolder.binding.rangeEnd.setText("")
        }
        // Each branch sets all six views, so a recycled row never mixes colours from both themes.
        // In night mode everything is white; otherwise the texts are red and the delete icon is
        // black.
        if (settings.isNightMode) {
            rangeViewHolder.binding.rangeStart.setTextColor(Color.WHITE)
            rangeViewHolder.binding.rangeEnd.setTextColor(Color.WHITE)
            rangeViewHolder.binding.range.setTextColor(Color.WHITE)
            rangeViewHolder.binding.delete.setColorFilter(Color.WHITE)
            rangeViewHolder.binding.fromPage.setTextColor(Color.WHITE)
            rangeViewHolder.binding.toPage.setTextColor(Color.WHITE)
        } else {
            rangeViewHolder.binding.delete
                .setColorFilter(ContextCompat.getColor(activity, R.color.black))
            rangeViewHolder.binding.rangeStart.setTextColor(Color.RED)
            rangeViewHolder.binding.rangeEnd.setTextColor(Color.RED)
            rangeViewHolder.binding.range.setTextColor(Color.RED)
            rangeViewHolder.binding.fromPage.setTextColor(Color.RED)
            rangeViewHolder.binding.toPage.setTextColor(Color.RED)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ActivitySplitPdfByRangeSingleRowBinding
            .bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.activity_split_pdf_by_range_single_row,
                    parent, false
                )
            )
        return RangeViewHolder(binding)
    }
}
