/*
 * Starts GetFromPhoneAction in the caller's coroutine scope, either for every PDF on the device or
 * for one path, and hands it the callback. Only a full index first shows a non-cancelable progress
 * dialog. That dialog is kept in alertDialog so other code can dismiss it.
 */
package app.ads

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.ProgressBar
import app.pdf.manager.GetFromPhoneAction
import app.pdf.manager.NoOpBooleanCallback
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Indexes the PDFs of the device into PDFDetails (with their protected type) through
 * GetFromPhoneAction, behind a progress dialog while every PDF is read.
 */
object PdfIndexer {
    /** The progress dialog of a full index; the dismiss runnables of app.pdf.manager close it. */
    @JvmField
    var alertDialog: Dialog? = null

    /**
     * With data null every PDF on the device is indexed; otherwise only the file at path data.
     * callback gets true once the files are stored (or none were found).
     */
    fun indexPdfs(
        activity: Activity,
        scope: CoroutineScope,
        viewModel: PDFViewModel,
        data: String? = null,
        callback: (Boolean) -> Unit
    ) {
        // The dialog is skipped when the activity can no longer show a window, but indexing still
        // starts.
        if (data == null && !activity.isFinishing && !activity.isDestroyed) {
            alertDialog = AlertDialog.Builder(activity).setView(ProgressBar(activity)).setCancelable(false).create()
            alertDialog!!.show()
        }
        scope.launch {
            // The last argument is true exactly when a single path was given; -1L is the oldId
            // used for a new file.
            GetFromPhoneAction(data ?: "", activity, viewModel, callback, -1L, data != null).invoke(this)
        }
    }

    /**
     * A file written by a tool has been scanned: it is indexed, and the favourite and history rows
     * of oldId (-1 for a new file) move to its new id.
     */
    @JvmStatic
    @JvmOverloads
    fun handleScannedFile(
        activity: Activity,
        scope: CoroutineScope,
        viewModel: PDFViewModel,
        path: String,
        oldId: Long,
        callback: (Boolean) -> Unit = NoOpBooleanCallback
    ) {
        scope.launch {
            // Always runs in single-file mode with no dialog, carrying oldId so the stored rows
            // can move to the new id.
            GetFromPhoneAction(path, activity, viewModel, callback, oldId, true).invoke(this)
        }
    }
}
