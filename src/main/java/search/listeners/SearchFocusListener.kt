/*
 * When the watched view gains focus, moves focus to the search field and asks the input method to
 * show the keyboard.
 */
package search.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ferfalk.simplesearchview.databinding.SearchViewBinding

class SearchFocusListener(val viewHolder: SearchViewBinding) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val searchEditText = viewHolder.searchEditText
            searchEditText.requestFocus()
            // If the input method service is not available, focus still moves but no keyboard is
            // requested.
            val inputMethodManager =
                searchEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.showSoftInput(searchEditText, InputMethodManager.SHOW_FORCED)
        }
    }
}
