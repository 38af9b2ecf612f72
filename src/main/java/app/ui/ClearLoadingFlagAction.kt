/*
 * Marks the compress task held in the shared reference as cancelled, when one is set.
 */
package app.ui

import app.pdfutils.PdfCompressTask
import kotlin.jvm.internal.Ref

class ClearLoadingFlagAction(private val resultRef: Ref.ObjectRef<PdfCompressTask?>) : () -> Unit {
    override fun invoke() {
        resultRef.element?.isCancelled = true
    }
}
