/*
 * Sorts the gallery adapter's allImages by name (mode 1), modified time (2) or size (3), copies
 * them into images and asks the UI thread to refresh. Any other mode leaves the order as it is but
 * still copies and refreshes.
 */
package app.browse2


class SortTask(val adapter: ImageGalleryAdapter, val mode: Int, val ascending: Boolean) :
    () -> Unit {
    override fun invoke() {
        try {
            adapter.sortStarted = true
            when (mode) {
                // by name
                1 -> {
                    adapter.allImages.sortWith(Comparator(NameComparator(ascending)))
                }

                // by date modified
                2 -> {
                    adapter.allImages.sortWith(Comparator(ModifiedComparator(ascending = ascending)))
                }

                // by size
                3 -> {
                    adapter.allImages.sortWith(Comparator(SizeComparator(ascending = ascending)))
                }
            }
            // images is refilled with the whole of allImages, so any subset it held before is
            // replaced by the full sorted list.
            adapter.images.clear()
            adapter.images.addAll(adapter.allImages)
            adapter.activity.runOnUiThread { adapter.notifyDataSetChanged() }
        } catch (e: Exception) {
        }
    }
}
