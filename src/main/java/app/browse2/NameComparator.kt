/*
 * Orders FileItems by file name without regard to case, lowercasing both names with Locale.ROOT so
 * the order does not depend on the device language.
 */
package app.browse2

import app.ui.FileItem
import java.util.Locale

class NameComparator(val ascending: Boolean) : (FileItem, FileItem) -> Int {
    override fun invoke(p1: FileItem, p2: FileItem): Int = if (ascending) {
        p1.file.name.lowercase(Locale.ROOT).compareTo(p2.file.name.lowercase(Locale.ROOT))
    } else {
        p2.file.name.lowercase(Locale.ROOT).compareTo(p1.file.name.lowercase(Locale.ROOT))
    }
}
