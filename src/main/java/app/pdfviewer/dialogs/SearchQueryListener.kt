/*
 * A single callback that SearchSetup calls with the full current text on every change.
 */
package app.pdfviewer.dialogs

/**
 * Told the search text each time it changes, so a screen can filter its list.
 */
interface SearchQueryListener {
    fun onQueryChanged(query: String)
}
