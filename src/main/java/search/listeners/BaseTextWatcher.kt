/*
 * Makes the two unused TextWatcher callbacks final no-ops, so subclasses implement only
 * onTextChanged.
 */
package search.listeners

import android.text.Editable
import android.text.TextWatcher

abstract class BaseTextWatcher : TextWatcher {
    final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Nothing to do
    }

    final override fun afterTextChanged(s: Editable) {
        // nothing to do
    }
}
