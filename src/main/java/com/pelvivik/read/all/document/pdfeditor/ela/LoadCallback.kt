/*
 * Relays a page-render task's events to StampSelectImageActivity: it shows a processing dialog,
 * posts progress to the UI thread, and finally appends each output path to the adapter's list.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import app.dialog.ProgressDialog
import app.listeners.ExtractListener
import app.ui.FileItem
import app.ui.ProgressDialogRunnable
import java.io.File

class LoadCallback(private val dialog: ProgressDialog, private val activity: StampSelectImageActivity, private val list: ArrayList<FileItem>) :
    ExtractListener {
    override fun showProgressDialog() {
        val message: String = activity.resources.getString(R.string.processing)
        dialog.showProgress(message)
    }

    override fun onProgress(progress: Int) {
        activity.runOnUiThread(ProgressDialogRunnable(dialog, progress))
    }

    override fun onOutputFilesReady(files: ArrayList<String>?) {
        // A null result adds nothing, yet the grid is still refreshed and the dialog dismissed.
        if (files != null) {
            for (file in files) {
                list.add(FileItem(File(file), false))
            }
        }
        activity.adapter.notifyDataSetChanged()
        dialog.dismiss()
    }
}
