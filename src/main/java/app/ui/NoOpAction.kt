package app.ui

/**
 * A stateless singleton for callbacks that must be a () -> Unit but need to do nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
