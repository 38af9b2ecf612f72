/*
 * Binds a search view once per menu inflation. The search view takes over the menu's search item,
 * and only text changes reach the listener; submit and clear do not.
 */
package app.pdfviewer.dialogs

import android.app.Activity
import android.view.Menu
import com.ferfalk.simplesearchview.SimpleSearchView
import com.pelvivik.read.all.document.pdfeditor.ela.R

/**
 * Joins a screen's search view to the search item of the menu the screen has just inflated, and
 * passes each change of the query to the screen's listener.
 */
object SearchSetup {
    fun setup(activity: Activity, menu: Menu, searchView: SimpleSearchView, listener: SearchQueryListener) {
        // The menu must contain R.id.action_search; findItem returns null when it does not.
        searchView.setMenuItem(menu.findItem(R.id.action_search))
        searchView.setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
            // Every callback returns false, which leaves the library's own handling of the event
            // in place.
            override fun onQueryTextSubmit(query: String) = false

            override fun onQueryTextChange(newText: String): Boolean {
                // The listener receives the whole text after each keystroke, not the change alone.
                listener.onQueryChanged(newText)
                return false
            }

            override fun onQueryTextCleared() = false
        })
    }
}
