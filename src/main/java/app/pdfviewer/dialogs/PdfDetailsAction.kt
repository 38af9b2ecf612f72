package app.pdfviewer.dialogs

import android.app.Activity
import android.widget.Toast
import app.ui.PdfFileUtils
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

/**
 * The confirm action of the reader's delete choice: deletes this one PDF, then shows the success
 * toast.
 */
class PdfDetailsAction(
    private val viewModel: PDFViewModel,
    private val details: PDFDetails,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        PdfFileUtils.deletePdfFiles(activity, listOf(details), viewModel)
        Toast.makeText(activity, activity.resources.getString(R.string.deletesuccessfully), Toast.LENGTH_SHORT).show()
    }
}
