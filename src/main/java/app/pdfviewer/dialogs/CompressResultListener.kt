/*
 * Reacts to the end of a PDF compression job. Progress values are sent to the progress dialog on
 * the UI thread. On success, a dialog that cannot be cancelled shows the size change between the
 * source PDF and the output file. When the output is not smaller, it is replaced by a byte copy of
 * the source, so the saved file is never larger than the original. The output path then goes to
 * the media scanner, and the OK button gets a listener built from the dialog, output path,
 * preferences and name. Nothing is shown when compression fails, the path is null or no name has
 * been stored.
 */
package app.pdfviewer.dialogs

import android.media.MediaScannerConnection
import androidx.core.content.ContextCompat
import app.binding.CompressDialogBinding
import app.dialog.ProgressDialog
import app.listeners.CompressListener
import app.pdf.manager.ScanCompletionListener
import app.ui.PdfFileUtils
import app.ui.PdfPreferences
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * resultPath is a Ref holder, and its element is read only when compression finishes. A value
 * stored into it after this listener is built is still picked up. The activity hosts both dialogs,
 * and viewModel and coroutineScope are passed on to the scan completion listener.
 */
class CompressResultListener(
    private val progressDialog: ProgressDialog,
    private val activity: FileReaderActivity,
    private val resultPath: Ref.ObjectRef<String>,
    private val pdfDetails: PDFDetails,
    private val preferences: PdfPreferences,
    private val coroutineScope: CoroutineScope,
    private val viewModel: PDFViewModel
) : CompressListener {

    override fun onProgressChanged(progress: Int) {
        // runOnUiThread runs the update at once when already on the main thread and posts it
        // otherwise, so progress can be reported from any thread.
        activity.runOnUiThread(ProgressUpdateRunnable(progressDialog, progress))
    }

    override fun onCompressFinished(compressedPath: String?, success: Boolean?) {
        // The progress dialog is dismissed before any check, so it closes whether or not a result
        // dialog follows.
        progressDialog.dismiss()

        if (success == true && compressedPath != null) {
            // A null stored name ends the callback silently, after the progress dialog is already
            // gone.
            val newName = resultPath.element ?: return
            val originalPath = pdfDetails.path

            // Build layout for success dialog
            val binding = CompressDialogBinding.inflate(activity.layoutInflater)
            val rootView = binding.root
            // The dialog is built around the inflated root so every view reached through binding
            // belongs to it.
            val dialog = PdfFileUtils.createFullWidthDialog(rootView, activity)

            // With cancel disabled, back presses and outside touches do not close the dialog; the
            // OK button is the only way shown here to respond to it.
            dialog.setCancelable(false)

            // Check night mode
            if (preferences.isNightMode) {
                // Night and day modes swap both the background drawable and the title color, so
                // the title stays readable on either background.
                binding.dialogBackground.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
                binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white))
            } else {
                binding.dialogBackground.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
                binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            }

            // Set file name
            binding.titleText.text = newName

            // Compute size reduction
            val compressedFile = File(compressedPath)
            val compressedSize = compressedFile.length()
            val originalFile = File(originalPath)
            val originalSize = originalFile.length()
            // This is an integer percentage, truncated toward zero. A 2,000,000-byte source
            // compressed to 1,500,000 bytes gives 500,000 * 100 / 2,000,000 = 25. A saving of only
            // 1,000 bytes on the same source gives 0, which takes the not-smaller branch. A larger
            // output gives a negative value and also takes that branch.
            val reduction = (originalSize - compressedSize) * 100 / originalSize

            if (reduction > 0L) {
                // The reduced case reports the real output size next to the source size.
                binding.reduceText.text = reduction.toInt().toString() + "% " + activity.getString(R.string.reduce)
                binding.compressText.text = activity.getString(R.string.compress_file) + " " +
                        PdfFileUtils.formatFileSize(compressedSize)
                binding.previousSizeText.text = activity.getString(R.string.previous_file_size) + " " +
                        PdfFileUtils.formatFileSize(originalSize)
            } else {
                // The not-smaller case reports the source size on both lines, which matches the
                // file once the copy below has replaced it.
                binding.reduceText.text = StringBuilder("0% ")
                    .append(activity.getString(R.string.reduce)).toString()
                binding.compressText.text = activity.getString(R.string.compress_file) + " " +
                        PdfFileUtils.formatFileSize(originalSize)
                binding.previousSizeText.text = activity.getString(R.string.previous_file_size) + " " +
                        PdfFileUtils.formatFileSize(originalSize)
                // The output is deleted first because copyTo without overwrite throws when the
                // target exists. After the copy, the output path holds exactly the source bytes.
                compressedFile.delete()
                originalFile.copyTo(compressedFile)
            }

            // Scan compressed file
            try {
                // Any exception from starting the scan is swallowed, so the result dialog still
                // appears. -1L is passed as the id argument to the completion listener.
                MediaScannerConnection.scanFile(
                    activity, arrayOf(compressedPath), null,
                    ScanCompletionListener(activity, coroutineScope, viewModel, -1L)
                )
            } catch (_: Exception) { }

            // OK button handler
            binding.okButton.setOnClickListener(
                ShowSavedFileListener(dialog, activity, compressedPath, preferences, newName)
            )

            // Check activity state before showing dialog
            if (!activity.isFinishing && !activity.isDestroyed && !dialog.isShowing) {
                // The dialog is shown only while the activity is neither finishing nor destroyed
                // and the dialog is not already visible.
                dialog.show()
            }
        }
    }
}
