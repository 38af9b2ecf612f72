// Stand-in for com.ferfalk.simplesearchview.SimpleSearchView: a small working search bar (a FrameLayout
// holding back, text, voice and clear controls), wired with the library's own listeners kept in
// search/listeners. Open and close, the query and search-view listeners, the menu item; voice search
// stays off, as the library has it by default, so its button stays hidden.
package com.ferfalk.simplesearchview

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.ferfalk.simplesearchview.databinding.SearchViewBinding
import search.listeners.ClearClickListener
import search.listeners.ExpandClickListener
import search.listeners.QueryTextWatcher
import search.listeners.SearchActionListener
import search.listeners.SearchFocusListener
import search.listeners.VoiceClickListener

class SimpleSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
        fun onQueryTextCleared(): Boolean
    }

    interface SearchViewListener {
        fun onSearchViewShown()
        fun onSearchViewClosed()
    }

    internal val binding = SearchViewBinding.inflate(this)
    internal var onQueryChangeListener: OnQueryTextListener? = null
    internal var searchIsClosing = false
    internal var query: CharSequence? = null
    internal var oldQuery: String? = null
    internal var voiceSearchPrompt: String? = null
    private var searchViewListener: SearchViewListener? = null
    private val voiceSearch = false

    var isSearchOpen = false
        private set

    init {
        visibility = View.GONE
        binding.searchEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.searchEditText.addTextChangedListener(QueryTextWatcher(this))
        binding.searchEditText.setOnEditorActionListener(SearchActionListener(this))
        binding.searchEditText.onFocusChangeListener = SearchFocusListener(binding)
        binding.backButton.setOnClickListener(ExpandClickListener(this))
        binding.clearButton.setOnClickListener(ClearClickListener(this))
        binding.voiceButton.setOnClickListener(VoiceClickListener(this))
        binding.clearButton.visibility = View.GONE
        showVoice(true)
    }

    fun setMenuItem(menuItem: MenuItem) {
        menuItem.setOnMenuItemClickListener {
            showSearch(true)
            true
        }
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        onQueryChangeListener = listener
    }

    fun setOnSearchViewListener(listener: SearchViewListener?) {
        searchViewListener = listener
    }

    /** The voice button shows only with voice search on and an empty query. */
    internal fun showVoice(show: Boolean) {
        binding.voiceButton.visibility = if (show && voiceSearch) View.VISIBLE else View.GONE
    }

    /**
     * The animate argument is ignored: the bar just becomes visible, where the library can animate
     * it open.
     */
    fun showSearch(animate: Boolean = true) {
        if (isSearchOpen) return
        visibility = View.VISIBLE
        binding.searchEditText.requestFocus()
        isSearchOpen = true
        searchViewListener?.onSearchViewShown()
    }

    /** Clears the text without reporting a query change, then hides the bar. */
    fun closeSearch(animate: Boolean = true) {
        // As in showSearch, animate is ignored and the bar hides at once, where the library can
        // animate it closed.
        if (!isSearchOpen) return
        searchIsClosing = true
        binding.searchEditText.setText(null)
        searchIsClosing = false
        binding.searchEditText.clearFocus()
        visibility = View.GONE
        isSearchOpen = false
        searchViewListener?.onSearchViewClosed()
    }
}
