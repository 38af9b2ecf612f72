package search.listeners

import android.text.TextUtils
import android.view.View
import com.ferfalk.simplesearchview.SimpleSearchView

class QueryTextWatcher(val searchView: SimpleSearchView) : BaseTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // While searchIsClosing is set, the change is ignored entirely, and query and oldQuery
        // are not updated.
        if (!searchView.searchIsClosing) {
            val viewHolder = searchView.binding
            searchView.query = s
            if (!TextUtils.isEmpty(s)) {
                viewHolder.clearButton.setVisibility(View.VISIBLE)
                searchView.showVoice(false)
            } else {
                viewHolder.clearButton.setVisibility(View.GONE)
                searchView.showVoice(true)
            }
            // onQueryTextChange fires only when the text differs from oldQuery.
            if (!TextUtils.equals(s, searchView.oldQuery)) {
                if (searchView.onQueryChangeListener != null) {
                    searchView.onQueryChangeListener?.onQueryTextChange(s.toString())
                }
            }
            // oldQuery is stored after the comparison, so it holds the previous text.
            searchView.oldQuery = s.toString()
        }
    }
}
