/*
 * On an editor action, submits non-blank text to the query listener. It then closes the search and
 * clears the field.
 */
package search.listeners

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import com.ferfalk.simplesearchview.SimpleSearchView

class SearchActionListener(val searchView: SimpleSearchView) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val searchEditText = searchView.binding.searchEditText
        val text = searchEditText.text
        // Text that is only whitespace is ignored, but the action is still consumed.
        if (text != null && TextUtils.getTrimmedLength(text) > 0) {
            if (searchView.onQueryChangeListener != null) searchView.onQueryChangeListener?.onQueryTextSubmit(text.toString())
            searchView.closeSearch(true)
            // searchIsClosing is raised around the clear so QueryTextWatcher skips this change.
            searchView.searchIsClosing = true
            searchEditText.setText(null)
            searchView.searchIsClosing = false
        }
        // Returning true marks the action as handled, whether or not anything was submitted.
        return true
    }
}
