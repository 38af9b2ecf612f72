package app.navigation

/**
 * A page of MainActivity that may take a Back press first (to leave its selection mode).
 */
interface BackPressHandler {
    /** true lets the activity handle Back; false means the page consumed it. */
    fun onBackPressed(): Boolean
}
