/*
 * Narrows adapter.pdfList to entries whose name contains the query, ignoring case. Unlike
 * ImageFilter, a null or empty query gives an empty result, and publishResults then calls
 * adapter.reload() instead of copying, so reload decides what is shown. A non-empty query replaces
 * filteredPdfs in place and redraws. In both cases searchPattern is updated first.
 */
package app.browse2

import android.widget.Filter
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import java.util.regex.Pattern

class PdfFilter (
    private val adapter: PdfPickerAdapter
): Filter(){
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filteredList = ArrayList<PDFDetails>()

        if (constraint != null && constraint.isNotEmpty()) {
            val searchText = constraint.toString().lowercase()

            for (item in adapter.pdfList) {
                // skip the ad row
                if(item.itemType != 100) {
                    if (item.name.lowercase().contains(searchText)) {
                        filteredList.add(item)
                    }
                }

            }
        }

        return FilterResults().apply {
            values = filteredList
            count = filteredList.size
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

        // the search text is highlighted literally, not as a regex
        adapter.searchPattern = Pattern.compile(Pattern.quote((constraint ?: "").toString().lowercase()))

        // Null results with a non-empty query also fall through to reload.
        if (constraint != null && constraint.isNotEmpty() && results != null) {

            adapter.filteredPdfs.clear()
            @Suppress("UNCHECKED_CAST")
            adapter.filteredPdfs.addAll(results.values as ArrayList<PDFDetails>)

            adapter.notifyDataSetChanged()
        } else {
            adapter.reload()

        }

    }
}
