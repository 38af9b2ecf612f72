package search.listeners

import android.view.View
import com.ferfalk.simplesearchview.SimpleSearchView

class ClearClickListener(val searchView: SimpleSearchView) : View.OnClickListener {
    override fun onClick(view: View) {
        val searchEditText = searchView.binding.searchEditText
        searchEditText.setText(null)
        // If onQueryChangeListener is null, the text is still cleared and no callback runs.
        searchView.onQueryChangeListener?.onQueryTextCleared()
    }
}
