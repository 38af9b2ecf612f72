/*
 * Declares a callback that takes one Int item position.
 */
package app.browse2

interface ItemPositionListener {
    fun onPositionChanged(position: Int)
}
