/*
 * Carries out the password screen's returned request on a PDF. It reads the password, path, id and
 * type extras, changes the file through PdfFileUtils.addPassword or CommonActivity.removePassword,
 * and on success stores the new state through the activity's view model. A cancelled result, or a
 * missing password or path, ends it silently; a failed change shows a short error toast.
 */
package app.callbacks

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.PdfFileUtils
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import java.io.File

/**
 * CommonActivity's result from PasswordActivity (mode 6; the other modes of this merged callback
 * are not used here). Type 1 protects the PDF with the password, type 2 removes it; the file keeps
 * its path either way and its row gets the new pdfType: 0 protected, -1 open.
 */
class PasswordResultCallback(@Suppress("UNUSED_PARAMETER") mode: Int, private val activity: CommonActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val password = data.getStringExtra("password") ?: return
        val path = data.getStringExtra("path") ?: return
        // A missing id falls back to -1, and that value is still passed to updateUnprotected.
        val id = data.getLongExtra("id", -1L)
        // Any type other than 1 or 2, including the -1 default, does nothing.
        when (data.getIntExtra("type", -1)) {
            1 -> if (PdfFileUtils.addPassword(path, password)) {
                activity.viewModel.updateUnprotected(id, 0)
            } else {
                showError()
            }
            2 -> {
                // removePassword writes the open copy to the path without ".pdf"; it then takes
                // the protected file's place.
                val copy = File(path.replace(".pdf", "", true))
                // The && chain stops at the first step that fails, so the protected original is
                // deleted only after removePassword succeeded, and the rename runs only once the
                // original is gone.
                if (CommonActivity.removePassword(path, password) &&
                    File(path).delete() && copy.renameTo(File(path))
                ) {
                    activity.viewModel.updateUnprotected(id, -1)
                } else {
                    // Deleting the copy undoes a partial run; when no copy was written,
                    // File.delete just returns false.
                    copy.delete()
                    showError()
                }
            }
        }
    }

    private fun showError() {
        Toast.makeText(activity, activity.getString(R.string.pdf_read_error), Toast.LENGTH_SHORT).show()
    }
}
