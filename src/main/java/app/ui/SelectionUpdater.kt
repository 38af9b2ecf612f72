package app.ui

/** Called when the merge list's selection changes, so the screen can update its count and button. */
typealias SelectionUpdater = () -> Unit
