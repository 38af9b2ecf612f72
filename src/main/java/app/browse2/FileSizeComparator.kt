/*
 * Orders FileItem entries by file size in bytes, smallest first when ascending is true, largest
 * first otherwise.
 */
package app.browse2

import app.ui.FileItem

class FileSizeComparator(val ascending: Boolean) : (FileItem, FileItem) -> Int {
    override fun invoke(p1: FileItem, p2: FileItem): Int {
        return if (ascending) {
            p1.file.length().compareTo(p2.file.length())
        } else {
            p2.file.length().compareTo(p1.file.length())
        }
    }
}
