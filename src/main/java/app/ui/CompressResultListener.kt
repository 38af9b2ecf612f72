/*
 * Handles a PDF compression run. Progress goes to the progress dialog on the UI thread. Completion
 * dismisses that dialog and, unless the task in the shared reference was cancelled, shows a result
 * dialog. Both Ref holders are read only when a callback fires, so their contents can be filled in
 * after this listener is built. On success the output and original sizes are compared. An output
 * that is not smaller is replaced by a copy of the original before the media scan and the
 * done-button setup.
 */
package app.ui

import android.media.MediaScannerConnection
import androidx.core.content.ContextCompat
import app.dialog.ProgressDialog
import app.pdfviewer.dialogs.ProgressUpdateRunnable
import app.binding.CompressDialogBinding
import app.listeners.CompressListener
import app.pdfutils.PdfCompressTask
import app.pdf.manager.ScanCompletionListener
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import kotlin.jvm.internal.Ref
import java.io.File

class CompressResultListener(
    private val progressDialog: ProgressDialog,
    private val activity: CommonActivity,
    private val compressTask: Ref.ObjectRef<PdfCompressTask?>,
    private val compressedName: Ref.ObjectRef<String?>,
    private val originalDetails: PDFDetails
) : CompressListener {

    override fun onProgressChanged(progress: Int) {
        // runOnUiThread keeps the dialog update on the main thread, whichever thread reports the
        // progress.
        activity.runOnUiThread(ProgressUpdateRunnable(progressDialog, progress))
    }

    override fun onCompressFinished(outputPath: String?, success: Boolean?) {
        // Dismiss loading dialog
        progressDialog.dismiss()

        // Check if operation was cancelled
        if (compressTask.element?.isCancelled == true) return

        // A null result skips everything below. A false result only closes the alert dialog and
        // shows nothing else.
        if (success != null) {
            // Clean up alert dialog if needed
            activity.alertDialog?.takeIf {
                // The alert dialog is dismissed only while its host activity is alive and the
                // dialog is showing. Dismissing a window of a finishing or destroyed activity can
                // throw.
                !activity.activity.isFinishing
                        && !activity.activity.isDestroyed
                        && it.isShowing
            }?.dismiss()

            if (success && outputPath != null) {
                // Without a name the result dialog is not shown at all.
                val name = compressedName.element ?: return
                // The original file is both the baseline for the size comparison and the source
                // copied back when compression saved nothing.
                val oldPath = originalDetails.path

                try {
                    val dialogBinding =
                        CompressDialogBinding.inflate(activity.layoutInflater)
                    val dialog =
                        PdfFileUtils.createFullWidthDialog(dialogBinding.root, activity.activity)
                    // Back presses and outside taps can't close the dialog, so it stays until code
                    // closes it.
                    dialog.setCancelable(false)

                    // Apply theme
                    if (activity.saveValues.isNightMode) {
                        dialogBinding.dialogBackground.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
                        dialogBinding.fileNameText.setTextColor(
                            ContextCompat.getColor(
                                activity.activity,
                                R.color.white
                            )
                        )
                    } else {
                        dialogBinding.dialogBackground.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
                        dialogBinding.fileNameText.setTextColor(
                            ContextCompat.getColor(
                                activity.activity,
                                R.color.black
                            )
                        )
                    }

                    dialogBinding.fileNameText.text = name

                    val newFile = File(outputPath)
                    // File.length() gives 0 for a missing file.
                    val newSize = newFile.length()

                    val oldFile = File(oldPath)
                    val oldSize = oldFile.length()

                    // Long integer math truncates toward zero. For example, 2,000,000 old and
                    // 1,500,000 new bytes give 500,000 * 100 / 2,000,000 = 25. A larger output
                    // gives a negative value. An old size of 0 throws ArithmeticException, which
                    // the outer catch only logs, so no dialog appears.
                    val percentSaved = ((oldSize - newSize) * 100) / oldSize

                    if (percentSaved > 0) {
                        dialogBinding.reduceText.text =
                            "${percentSaved.toInt()}% ${activity.getString(R.string.reduce)}"
                        dialogBinding.compressedSizeText.text =
                            "${activity.getString(R.string.compress_file)} ${
                                PdfFileUtils.formatFileSize(
                                    newSize
                                )
                            }"
                        dialogBinding.previousSizeText.text =
                            "${activity.getString(R.string.previous_file_size)} ${
                                PdfFileUtils.formatFileSize(
                                    oldSize
                                )
                            }"
                    } else {
                        // Both size lines show the old size because the output is then replaced by
                        // the original's content. copyTo refuses an existing target, which is why
                        // the output is deleted first.
                        dialogBinding.reduceText.text = "0%${activity.getString(R.string.reduce)}"
                        dialogBinding.compressedSizeText.text =
                            "${activity.getString(R.string.compress_file)} ${
                                PdfFileUtils.formatFileSize(
                                    oldSize
                                )
                            }"
                        dialogBinding.previousSizeText.text =
                            "${activity.getString(R.string.previous_file_size)} ${
                                PdfFileUtils.formatFileSize(
                                    oldSize
                                )
                            }"
                        // Delete compressed file if it is not smaller
                        newFile.delete()
                        // Keep the original content at the output path
                        oldFile.copyTo(newFile)
                    }

                    // Notify media scanner to index new file
                    val hostActivity = activity.activity
                    // Captured here for the scan completion listener.
                    val coroutineScope = activity.coroutineScope
                    val pdfViewModel = activity.viewModel
                    try {
                        // A failure to start the scan is ignored, so the result dialog still
                        // appears.
                        MediaScannerConnection.scanFile(
                            hostActivity,
                            arrayOf(outputPath),
                            null,
                            ScanCompletionListener(hostActivity, coroutineScope, pdfViewModel, -1L)
                        )
                    } catch (e: Exception) {
                    }

                    // The done button receives the dialog, the output path and the display name.
                    dialogBinding.doneButton.setOnClickListener(
                        DialogRenameClickListener(dialog, activity, outputPath, name)
                    )

                    // Show dialog
                    if (!activity.isFinishing
                        && !activity.isDestroyed
                        && !dialog.isShowing
                    ) {
                        // Shown only while the activity is alive and the dialog isn't already up.
                        dialog.show()
                    }
                } catch (e: Exception) {
                    // Any failure while building the dialog, including file access, is only
                    // logged.
                    e.printStackTrace()
                }
            }
        }
    }
}
