package app.pdfviewer.dialogs

// --- Lambda: no-op callback ---
class NoOpAction : () -> Unit {
    override fun invoke() { }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction()
    }
}
