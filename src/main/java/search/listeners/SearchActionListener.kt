package search.listeners

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import com.ferfalk.simplesearchview.SimpleSearchView

class SearchActionListener(val searchView: SimpleSearchView) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val searchEditText = searchView.r.f
        val text = searchEditText.text
        // Blank or whitespace-only input is not submitted, but the action is always reported as
        // handled.
        if (text != null && TextUtils.getTrimmedLength(text) > 0) {
            if (searchView.m != null) searchView.m?.b(text.toString())
            searchView.a(true)
            // p is raised around the clear so QueryTextWatcher skips this change.
            searchView.p = true
            searchEditText.setText(null)
            searchView.p = false
        }
        return true
    }
}
