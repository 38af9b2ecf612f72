/*
 * Cancels whichever compress task the shared reference holds when invoked, so the action can be
 * built before the task exists.
 */
package app.pdfviewer.dialogs

import app.pdfutils.PdfCompressTask
import kotlin.jvm.internal.Ref

class CancelCompressAction(
    private val callbackRef: Ref.ObjectRef<PdfCompressTask?>
) : () -> Unit {
    override fun invoke() {
        // Does nothing if no compress task has been stored yet.
        callbackRef.element?.cancel()
    }
}
