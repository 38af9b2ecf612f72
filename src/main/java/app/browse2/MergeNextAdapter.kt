/*
 * Lists the PDFs chosen for merging in the next step and lets the user remove each one with its
 * delete button. baseList holds the selection, and displayList holds the rows shown. The rows
 * start as a copy of the selection, so removeById must edit both lists. When a delete action runs,
 * ItemClickAction publishes the item's pdfId to SharedLiveFlags.lastSelectedId and then calls
 * removeById. removeById finishes the activity once baseList is empty. Names are highlighted only
 * while searchPattern is non-null.
 */
package app.browse2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBindings
import app.binding.ItemNextBinding
import app.ui.MultiClickListener
import app.ui.PdfPreferences
import app.ui.SharedLiveFlags
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import java.util.Locale
import java.util.regex.Pattern

class MergeNextAdapter(val activity: MergePDFNext,
                       var settings: PdfPreferences,
                       var baseList:ArrayList<PDFDetails>) : RecyclerView.Adapter<ViewHolder>() {

    var searchPattern: Pattern? = null
    var displayList = ArrayList<PDFDetails>()
    val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.search_color))

    init {
        // displayList gets its own ArrayList holding the same item references. Removing an item
        // from one list does not remove it from the other.
        displayList.addAll(baseList)
    }

    override fun getItemCount(): Int {
        return displayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemHolder = holder as NextViewHolder
        val recent = displayList[position]
        if (settings.isNightMode) {
            itemHolder.binding.itemTitle.setTextColor(Color.WHITE)
        } else {
            itemHolder.binding.itemTitle.setTextColor(Color.BLACK)
        }
        itemHolder.binding.date.text = recent.formatDate
        itemHolder.binding.fileSize.text = activity.resources.getString(R.string.file_size) + " " + recent.formatSize
        if (searchPattern != null) {
            val ssb = SpannableStringBuilder(recent.name)
            // The local val captures the mutable property, so it can be used without a null
            // assertion.
            val pattern = searchPattern
            if (pattern != null) {
                // Lowercased char by char, so the match offsets fit the original name.
                val lowerCaseText = recent.name.map { it.lowercaseChar() }.joinToString("")
                val matcher = pattern.matcher(lowerCaseText)
                while (matcher.find()) {
                    ssb.setSpan(ForegroundColorSpan(highlightSpan.foregroundColor), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            itemHolder.binding.itemTitle.text = ssb
        } else {
            itemHolder.binding.itemTitle.text = recent.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.merge_next_card, parent, false)
        val layout = view as LinearLayout
        var missingId = R.id.date
        val date = ViewBindings.findChildViewById<TextView>(view, R.id.date)
        if (date != null) {
            missingId = R.id.delete
            val delete = ViewBindings.findChildViewById<ImageView>(view, R.id.delete)
            if (delete != null) {
                missingId = R.id.file_siza
                val fileSize = ViewBindings.findChildViewById<TextView>(view, R.id.file_siza)
                if (fileSize != null) {
                    missingId = R.id.fill_circle
                    // fill_circle and item_image are only checked for presence. They are not
                    // passed to ItemNextBinding.
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.fill_circle) != null) {
                        missingId = R.id.item_image
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.item_image) != null) {
                            missingId = R.id.item_title
                            val itemTitle = ViewBindings.findChildViewById<TextView>(view, R.id.item_title)
                            if (itemTitle != null) {
                                val binding = ItemNextBinding(layout, date, delete, fileSize, itemTitle)
                                return NextViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // The message names the first view ID that was missing, which is tracked the same way as
        // in MergeListAdapter.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
        fun removeById(targetId: Long) {
        // Only the first item with a matching pdfId is removed from each list. An unknown id
        // leaves both lists unchanged.
        val baseIndex = baseList.indexOfFirst { it.pdfId == targetId }
        if (baseIndex != -1) {
            baseList.removeAt(baseIndex)
        }

        val displayIndex = displayList.indexOfFirst { it.pdfId == targetId }
        if (displayIndex != -1) {
            displayList.removeAt(displayIndex)
            // This notifies the single removed row, so the RecyclerView can animate the removal
            // instead of rebinding everything.
            notifyItemRangeRemoved(displayIndex, 1)
        }
        // Once the selection is empty there is nothing left to merge, so the screen closes itself.
        // This check runs after every call, even when the id was not found.
        if(baseList.isEmpty()){
            activity.finish()
        }
    }

    inner class NextViewHolder(var binding: ItemNextBinding) : ViewHolder(binding.root) {
        init {
            binding.delete.setOnClickListener(MultiClickListener(1, this@MergeNextAdapter, this))
        }
        inner class ItemClickAction(
            private val holder: NextViewHolder,
            private val adapter: MergeNextAdapter
        ) : () -> Unit {
            override fun invoke() {
                // adapterPosition is NO_POSITION while the row is being removed or laid out. Such
                // taps are ignored rather than read against a stale index.
                val filePos = holder.adapterPosition
                if (filePos != RecyclerView.NO_POSITION) {
                    val item = adapter.displayList[filePos]
                    // The id is published before the item is removed, so observers receive it even
                    // if the activity finishes in removeById.
                    SharedLiveFlags.lastSelectedId.value = item.pdfId
                    adapter.removeById(item.pdfId)
                }
            }
        }
    }
}
