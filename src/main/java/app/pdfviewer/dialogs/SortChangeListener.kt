/*
 * A single callback through which the sort sheet hands back its confirmed choice.
 */
package app.pdfviewer.dialogs

/**
 * Told the choice confirmed in the sort sheet: type 1 name, 2 date, 3 size, and whether the order
 * is ascending.
 */
interface SortChangeListener {
    fun onSortChanged(sortType: Int, ascending: Boolean)
}
