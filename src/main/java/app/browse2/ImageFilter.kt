/*
 * Narrows the adapter's image list to files whose name contains the query, ignoring case, and
 * hands the result back to the adapter. performFiltering reads adapter.allImages and builds a new
 * list. publishResults stores the query on the adapter as a quoted, lowercased pattern, replaces
 * filteredImages in place and redraws. A null or empty query returns every image.
 */
package app.browse2

import android.widget.Filter
import app.ui.FileItem as ImageDetails
import java.util.regex.Pattern

class ImageFilter(private val adapter: ImageListAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filteredList = arrayListOf<ImageDetails>()

        if (constraint.isNullOrEmpty()) {
            filteredList.addAll(adapter.allImages)
        } else {
            val searchText = constraint.toString()
                .lowercase()

            for (item in adapter.allImages) {
                if (item.file.name.lowercase().contains(searchText)) {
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

        // the search text is highlighted literally, not as a regex
        adapter.searchPattern = Pattern.compile(
            Pattern.quote(
                (constraint ?: "")
                    .toString()
                    .lowercase()
            )
        )
        // The list is cleared in place, not reassigned, because the adapter sizes and binds rows
        // from this same object.
        adapter.filteredImages.clear()

        results?.let {
            @Suppress("UNCHECKED_CAST")
            adapter.filteredImages.addAll(results.values as ArrayList<ImageDetails>)
        } ?: run {
            adapter.filteredImages.addAll(adapter.allImages)
        }
        adapter.notifyDataSetChanged()

    }

}
