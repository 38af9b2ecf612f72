/*
 * Reacts to the merge interstitial. onAdShown does nothing, so the result dialog appears only
 * through onAdSkipped; its first action opens ViewGeneratedPDFActivity for the output, and its
 * second only leaves the screen.
 */
package app.ui

import ads.interstitial.AdEventListener
import android.content.Intent
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext
import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity
import app.dialog.MergeDialog

class MergeCallback(
    val activity: MergePDFNext,
    val path: String
) : AdEventListener {

    override fun onAdShown() {
        // no-op
    }

    override fun onAdSkipped() {
        val a = activity
        val outputPath = path
        MergeDialog.show(
            a.activity,
            outputPath,
            a.saveValues,
            {
                // file name without folder and ".pdf", or the whole path when it has no "/"
                val displayName = outputPath?.let {
                    // For /docs/out/report.pdf this gives report. A path without a slash is shown
                    // unchanged, including its extension.
                    if (it.lastIndexOf("/") != -1)
                        it.substringAfterLast("/").replace(".pdf", "")
                    else it
                }
                val intent = Intent(a.activity, ViewGeneratedPDFActivity::class.java)
                intent.putExtra("path", outputPath)
                intent.putExtra("name", displayName)
                a.startActivity(intent)
                // Both dialog actions end with goBack, so the merge screen is left whichever one
                // the user picks.
                a.goBack()
            },
            {
                a.goBack()
            }
        )
    }
}
