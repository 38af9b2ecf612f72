/*
 * Orders FileItem entries by last-modified time, oldest first when ascending is true, newest first
 * otherwise.
 */
package app.browse2

import app.ui.FileItem

class ModifiedDateComparator(val ascending: Boolean) : (FileItem, FileItem) -> Int {
    override fun invoke(p1: FileItem, p2: FileItem): Int {
        return if (ascending) {
            p1.file.lastModified().compareTo(p2.file.lastModified())
        } else {
            p2.file.lastModified().compareTo(p1.file.lastModified())
        }
    }
}
