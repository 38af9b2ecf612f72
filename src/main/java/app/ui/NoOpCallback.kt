/*
 * A function object that does nothing when invoked.
 */
package app.ui

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
