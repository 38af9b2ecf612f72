package search.listeners

import android.view.View
import com.ferfalk.simplesearchview.SimpleSearchView

/**
 * Forwards every click to the search view's closeSearch(true); the clicked view is ignored.
 */
class ExpandClickListener(val searchView: SimpleSearchView) : View.OnClickListener {
    override fun onClick(view: View) {
        searchView.closeSearch(true)
    }
}
