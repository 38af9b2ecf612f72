/*
 * Acts as a () -> Unit callback that reads the task reference only when invoked, so a still-null
 * task is skipped and the file is deleted anyway.
 */
package app.ui

import kotlin.jvm.internal.Ref
import app.pdfutils.PdfMergeTask
import java.io.File

// Marks the merge task as cancelled and deletes the file
class DeleteTempFileAction(
    val taskRef: Ref.ObjectRef<PdfMergeTask?>,
    val file: File
) : () -> Unit {

    override fun invoke() {
        taskRef.element?.cancelled = true
        file.delete()
    }
}
