/*
 * Orders FileItems by file length in bytes, smallest first when ascending and largest first
 * otherwise.
 */
package app.browse2

import app.ui.FileItem

class SizeComparator(val ascending: Boolean) : (FileItem, FileItem) -> Int {
    override fun invoke(p1: FileItem, p2: FileItem): Int = if (ascending) {
        p1.file.length().compareTo(p2.file.length())
    } else {
        p2.file.length().compareTo(p1.file.length())
    }
}
