/*
 * Orders images by file name, ignoring case; descending order swaps the operands rather than
 * negating the result.
 */
package app.browse2

import app.ui.FileItem as ImageDetails

class ImageNameComparator(private val ascending: Boolean) : (ImageDetails, ImageDetails) -> Int {
    override fun invoke(o1: ImageDetails, o2: ImageDetails): Int {
        return if (ascending) {
            o1.file.name.lowercase().compareTo(o2.file.name.lowercase())
        } else {
            o2.file.name.lowercase().compareTo(o1.file.name.lowercase())
        }
    }
}
