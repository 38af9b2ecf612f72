/*
 * Renames a PDF in its own folder to the given name plus ".pdf", and refuses when a file with that
 * name already exists. After a successful rename, it shows a progress dialog and sends the new
 * path to the media scanner with the old pdfId. It then deletes the stored record for that id and
 * closes the dialog one second later.
 */
package app.pdfviewer.dialogs

import android.app.Activity
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.dialog.ProgressDialog
import app.pdf.manager.ScanCompletionListener
import app.ui.PdfPreferences
import app.viewmodel.tasks.DeletePdf
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

class RenamePdfAction(
    private val pdfDetails: PDFDetails,
    private val activity: Activity,
    private val preferences: PdfPreferences,
    private val coroutineScope: CoroutineScope,
    private val viewModel: PDFViewModel
) : (String) -> Unit {

    override fun invoke(newName: String) {
        val oldFile = File(pdfDetails.path)
        // The new file goes in the old file's directory, so the name "report" becomes "report.pdf"
        // beside the original.
        val newFile = File(oldFile.parent, newName + ".pdf")

        if (newFile.exists()) {
            Toast.makeText(activity, activity.resources.getString(R.string.file_name_exist), Toast.LENGTH_SHORT).show()
        } else {
            // When renameTo returns false, the call ends with no dialog and no toast.
            if (oldFile.renameTo(newFile)) {
                // NoOpAction.INSTANCE is passed as the dialog's callback. hideProgress is called
                // before showProgress with the renaming label.
                val progressDialog = ProgressDialog(activity, preferences, NoOpAction.INSTANCE)
                progressDialog.hideProgress()
                val renamingLabel = activity.resources.getString(R.string.renaming_file)
                progressDialog.showProgress(renamingLabel)

                val newPath = newFile.absolutePath
                // The id is captured once so the scan listener and the record deletion both use
                // the same value.
                val pdfId = pdfDetails.pdfId
                try {
                    // Any exception from starting the scan is swallowed, so the record deletion
                    // and the timed dismissal still run.
                    MediaScannerConnection.scanFile(
                        activity, arrayOf(newPath), null,
                        ScanCompletionListener(activity, coroutineScope, viewModel, pdfId)
                    )
                } catch (_: Exception) { }

                // The deletion is launched on the view model's scope independently of the scan
                // callback; nothing here orders one before the other.
                viewModel.viewModelScope.launch { viewModel.DeletePdf(pdfId) }

                val handler = Handler(Looper.getMainLooper())
                // Dismissal is posted to the main looper to run 1000 ms later through
                // DismissDialogRunnable, which is given the activity and the dialog.
                handler.postDelayed(DismissDialogRunnable(activity, progressDialog), 1000L)

                // The success toast appears immediately, while the progress dialog is still
                // showing.
                Toast.makeText(activity, activity.resources.getString(R.string.renamesuccessfull), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
