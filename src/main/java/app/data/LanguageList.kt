/*
 * One shared list that every reader and writer reaches through this object.
 */
package app.data

import app.models.LanguageItem

/**
 * The languages LanguageActivity offers, filled once and kept while the process lives.
 */
object LanguageList {
    val items = ArrayList<LanguageItem>()
}
