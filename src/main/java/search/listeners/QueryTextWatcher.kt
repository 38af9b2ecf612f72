package search.listeners

import android.text.TextUtils
import android.view.View
import com.ferfalk.simplesearchview.SimpleSearchView

class QueryTextWatcher(val searchView: SimpleSearchView) : BaseTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // While p is set, the change is ignored entirely, and c and d are not updated.
        if (!searchView.p) {
            val viewHolder = searchView.r
            searchView.c = s
            if (!TextUtils.isEmpty(s)) {
                viewHolder.d.setVisibility(View.VISIBLE)
                searchView.c(false)
            } else {
                viewHolder.d.setVisibility(View.GONE)
                searchView.c(true)
            }
            // m.a fires only when the text differs from d.
            if (!TextUtils.equals(s, searchView.d)) {
                if (searchView.m != null) {
                    searchView.m?.a(s.toString())
                }
            }
            // d is stored after the comparison, so it holds the previous text.
            searchView.d = s.toString()
        }
    }
}
