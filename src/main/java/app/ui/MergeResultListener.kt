/*
 * Relays progress and results from a PdfMergeTask to the merge screen. Start and progress events
 * are posted to the UI thread to drive the progress dialog. On finish the dialog is dismissed. A
 * successful output file then goes to the media scanner and to the merge interstitial, whose
 * MergeCallback opens the result. A failure shows a toast unless the task was cancelled.
 */
package app.ui

import ads.interstitial.InterstitialManager
import android.media.MediaScannerConnection
import android.widget.Toast
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext
import com.pelvivik.read.all.document.pdfeditor.ela.R
import config.AppConfig
import app.dialog.ProgressDialog
import kotlin.jvm.internal.Ref
import app.pdfutils.PdfMergeTask
import app.listeners.MergeListener
import app.pdf.manager.ScanCompletionListener
import app.runnables.ShowMergeProgressRunnable

class MergeResultListener(
    val activity: MergePDFNext,
    val mergeTaskRef: Ref.ObjectRef<PdfMergeTask?>,
    val progressDialog: ProgressDialog
) : MergeListener {

    override fun onProgress(percent: Int) {
        activity.runOnUiThread(TaskProgressRunnable(progressDialog, percent))
    }

    /**
     * Only the dismiss is posted to the UI thread; the scan, the interstitial call and the toast
     * run on whichever thread calls this method.
     */
    override fun onMergeFinished(path: String?, success: Boolean) {
        activity.runOnUiThread(Runnable { progressDialog.dismiss() })

        if (success) {
            // A success without a path ends here: the dialog is dismissed and nothing else is
            // shown.
            if (path != null) {
                val a = activity
                val context = a.activity
                val scope = a.coroutineScope
                val model = a.viewModel
                try {
                    // Any scanner failure is swallowed, so the interstitial and the result dialog
                    // still follow.
                    MediaScannerConnection.scanFile(
                        context, arrayOf(path), null, ScanCompletionListener(
                            context,
                            scope,
                            model,
                            -1L
                        )
                    )
                } catch (e: Exception) {
                }
                a.interstitialController.showIfAllowed(
                    a.activity,
                    AppConfig.mergeInterstitial,
                    MergeCallback(a, path)
                )
            }
        } else {
            val task = mergeTaskRef.element
            // A cancelled task, as flagged by DeleteTempFileAction, or an empty reference gets no
            // toast, so only failures the user did not cause are reported.
            if (task != null && !task.cancelled) {
                Toast.makeText(
                    activity.activity,
                    activity.getString(R.string.unable_to_merge_the_pdf),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onMergeStarted() {
        activity.runOnUiThread(ShowMergeProgressRunnable(1, progressDialog, activity))
    }
}
