/*
 * Narrows the gallery adapter's images to those whose file name contains the typed text, ignoring
 * case. It always searches the full allImages list, so a broader query brings hidden items back.
 * performFiltering builds the match list, and publishResults copies it into adapter.images and
 * redraws.
 */
package app.browse2

import android.widget.Filter
import app.ui.FileItem as ImageDetails

internal class ImageGalleryFilter(private val adapter: ImageGalleryAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filteredList: MutableList<ImageDetails?> = ArrayList<ImageDetails?>()
        // A null constraint keeps every image.
        if (constraint == null) {
            filteredList.addAll(adapter.allImages)
        } else {
            val text: String = constraint.toString().lowercase()
            for (item in adapter.allImages) {
                val name: String = item.file.name.lowercase()
                if (name.contains(text)) {
                    filteredList.add(item)
                }
            }
        }

        val results = FilterResults()
        results.values = filteredList
        results.count = filteredList.size
        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        adapter.images.clear()

        if (results == null) {
            adapter.images.addAll(adapter.allImages)
        } else {
            adapter.images.addAll(results.values as ArrayList<ImageDetails>)
        }

        adapter.notifyDataSetChanged()
    }
}
