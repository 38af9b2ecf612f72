/*
 * A callback that does nothing, shared through one INSTANCE.
 */
package app.pdfviewer.dialogs

class NoOpAction : () -> Unit {
    override fun invoke() { }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction()
    }
}
