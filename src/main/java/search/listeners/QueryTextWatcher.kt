package search.listeners

import android.text.TextUtils
import android.view.View
import com.ferfalk.simplesearchview.SimpleSearchView

class QueryTextWatcher(val searchView: SimpleSearchView) : BaseTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // While p is set, the change is ignored entirely, and c and d are not updated.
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
            // m.a fires only when the text differs from d.
            if (!TextUtils.equals(s, searchView.oldQuery)) {
                if (searchView.onQueryChangeListener != null) {
                    searchView.onQueryChangeListener?.onQueryTextChange(s.toString())
                }
            }
            // d is stored after the comparison, so it holds the previous text.
            searchView.oldQuery = s.toString()
        }
    }
}
