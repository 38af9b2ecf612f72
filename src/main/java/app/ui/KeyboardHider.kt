/*
 * Hides the soft keyboard for the window that a given view belongs to, using the injected input
 * method service; hideKeyboard swallows any exception and never throws.
 */
package app.ui

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Helper to hide the soft keyboard safely.
 */
class KeyboardHider(
    val inputMethodManager: InputMethodManager
) {

    fun hideKeyboard(view: View) {
        try {
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        } catch (e: Exception) {
        }
    }
}
