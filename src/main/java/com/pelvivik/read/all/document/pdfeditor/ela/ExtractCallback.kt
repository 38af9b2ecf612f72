/*
 * Passes the page-loading task's callbacks on to the UI. onStart shows the dialog with the
 * activity's processName, and progress is posted to the UI thread. Both endings dismiss the dialog
 * and clear taskRef. A result stores the bitmaps in a static field and starts the organize screen
 * with only the PDF path in the Intent.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import app.dialog.ProgressDialog
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.pages.PagesCallback
import kotlin.jvm.internal.Ref

/**
 * Operation 4 of CommonActivity: shows PdfPagesTask's progress and hands the page thumbnails to
 * OrganizePageActivity through CommonActivity.cachedBitmaps.
 */
class ExtractCallback(
    private val taskRef: Ref.ObjectRef<Any?>,
    private val progressDialog: ProgressDialog,
    private val activity: CommonActivity,
    private val item: Any
) : PagesCallback {
    override fun onStart() {
        progressDialog.showProgress(activity.processName)
    }

    // Called from the task's worker thread.
    override fun onProgress(progress: Int) {
        activity.runOnUiThread { progressDialog.setProgress(progress) }
    }

    override fun onResult(bitmaps: ArrayList<Bitmap>) {
        progressDialog.dismiss()
        // Clearing the shared Ref drops the holder's link to the finished task.
        taskRef.element = null
        CommonActivity.cachedBitmaps = bitmaps
        activity.startActivity(
            Intent(activity, OrganizePageActivity::class.java).putExtra("path", (item as PDFDetails).path)
        )
    }

    override fun onEmpty() {
        progressDialog.dismiss()
        taskRef.element = null
        // An empty result ends with a read-error toast and opens no screen.
        Toast.makeText(activity, activity.getString(R.string.pdf_read_error), Toast.LENGTH_SHORT).show()
    }
}
