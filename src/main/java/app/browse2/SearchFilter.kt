/*
 * Filter for MergeNextAdapter. performFiltering builds matches from baseList, which
 * android.widget.Filter runs on a worker thread. publishResults replaces displayList with those
 * matches and sets searchPattern so rows can highlight the text.
 */
package app.browse2

import android.widget.Filter
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import java.util.regex.Pattern

/**
 * Matches the merge order's PDFs whose name contains the search text, ignoring case. The search
 * always starts from baseList, so the order the user arranged is kept.
 */
class SearchFilter(private val adapter: MergeNextAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filteredList = arrayListOf<PDFDetails>()
        // Null or empty text keeps every PDF.
        if (constraint.isNullOrEmpty()) {
            filteredList.addAll(adapter.baseList)
        } else {
            // Example: "Rep" becomes "rep" and matches "Q1 Report.pdf" once that name is
            // lowercased too.
            val searchText = constraint.toString().lowercase()
            for (item in adapter.baseList) {
                if (item.name.lowercase().contains(searchText)) {
                    filteredList.add(item)
                }
            }
        }
        return FilterResults().apply {
            values = filteredList
            count = filteredList.size
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // The search text is highlighted literally, not as a regex; empty text highlights nothing.
        adapter.searchPattern = if (constraint.isNullOrEmpty()) null
            else Pattern.compile(Pattern.quote(constraint.toString().lowercase()))
        adapter.displayList.clear()
        @Suppress("UNCHECKED_CAST")
        adapter.displayList.addAll(results?.values as? ArrayList<PDFDetails> ?: adapter.baseList)
        adapter.notifyDataSetChanged()
    }
}
