/*
 * Copies the five text fields of the metadata form into the PDF's document information dictionary,
 * saves the document and reports the outcome on the UI thread. A failed save posts
 * MetaDataSaveRunnable and returns without leaving the screen. A successful save posts
 * ShowSuccessRunnable with code 2 and then calls goBack. Any exception from reading the form or
 * setting values is swallowed, so invoke never throws.
 */
package app.ui

import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataActivity
import app.binding.MetaDataBinding
import app.runnables.ShowSuccessRunnable
import app.dialog.ProgressDialog
import app.pdfutils.PdfMetadataEditor
import com.tom_roush.pdfbox.cos.COSName

class SaveMetadataAction(
    val metaData: PdfMetadataEditor,
    val form: MetaDataBinding,
    val activity: MetaDataActivity,
    val progressDialog: ProgressDialog
) : () -> Unit {

    override fun invoke() {
        try {
            // trim inputs
            val title = form.titleInput.text.toString().trim()
            // Values are trimmed first, so a field holding only blanks is stored as an empty
            // string.
            metaData.info.cosObject.setString(COSName.TITLE, title)

            val author = form.authorInput.text.toString().trim()
            metaData.info.cosObject.setString(COSName.AUTHOR, author)

            val subject = form.subjectInput.text.toString().trim()
            metaData.info.cosObject.setString(COSName.SUBJECT, subject)

            val keywords = form.keywordsInput.text.toString().trim()
            metaData.info.cosObject.setString(COSName.KEYWORDS, keywords)

            val creator = form.creatorInput.text.toString().trim()
            metaData.info.cosObject.setString(COSName.CREATOR, creator)

            try {
                metaData.saveDocument()
            } catch (e: Exception) {
                // saving failed
                activity.runOnUiThread(MetaDataSaveRunnable(progressDialog, activity))
                return
            }

            // success
            val success = 2
            activity.runOnUiThread(
                ShowSuccessRunnable(
                    success,
                    progressDialog,
                    activity
                )
            )
            // goBack is called directly on this thread, unlike the success runnable, which is
            // posted to the UI thread.
            activity.goBack()

        } catch (e: Exception) {
            // silent fail
        }
    }
}
