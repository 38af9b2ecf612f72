/*
 * Plain row model; only isSelected changes after construction.
 */
package app.models


/**
 * One row of the language list: its name, flag and locale code, and whether it is the chosen one.
 */
class LanguageItem(val name: String, val imageRes: Int, val code: String) {
    var isSelected: Boolean = false
}
