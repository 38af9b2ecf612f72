/*
 * Runs as a zero-argument callback. It deletes every PDF in the given list through PdfFileUtils,
 * passing the activity and view model along, and then shows a short success toast.
 */
package app.pdfviewer.dialogs

import android.app.Activity
import android.widget.Toast
import app.ui.PdfFileUtils
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

class DeleteSelectedPdfsAction(
    private val activity: Activity,
    private val pdfList: ArrayList<PDFDetails>,
    private val viewModel: PDFViewModel
) : () -> Unit {

    override fun invoke() {
        PdfFileUtils.deletePdfFiles(activity, pdfList, viewModel)
        // Shown once deletePdfFiles returns, whatever it did.
        Toast.makeText(activity, activity.resources.getString(R.string.deletesuccessfully), Toast.LENGTH_SHORT).show()
    }
}
