package app.ui

import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataActivity
import app.binding.MetaDataBinding
import i9.ShowSuccessRunnable
import app.dialog.ProgressDialog
import app.pdfutils.PdfMetadataEditor

class SaveMetadataAction(
    val metaData: PdfMetadataEditor,
    val form: MetaDataBinding,
    val activity: MetaDataActivity,
    val uiRunner: ProgressDialog
) : () -> Unit {

    override fun invoke() {
        try {
            // trim inputs
            val title = form.titleInput.text.toString().trim()
            metaData.info.a.f1(va.j_2.J1, title)

            val author = form.authorInput.text.toString().trim()
            metaData.info.a.f1(va.j_2.G1, author)

            val subject = form.subjectInput.text.toString().trim()
            metaData.info.a.f1(va.j_2.p1, subject)

            val keywords = form.keywordsInput.text.toString().trim()
            metaData.info.a.f1(va.j_2.t, keywords)

            val creator = form.creatorInput.text.toString().trim()
            metaData.info.a.f1(va.j_2.N0, creator)

            try {
                metaData.saveDocument()
            } catch (e: Exception) {
                // saving failed
                activity.runOnUiThread(MetaDataSaveRunnable(uiRunner, activity))
                return
            }

            // success
            val success = 2
            activity.runOnUiThread(
                ShowSuccessRunnable(
                    success,
                    uiRunner,
                    activity
                )
            )
            activity.reloadAds()

        } catch (e: Exception) {
            // silent fail
        }
    }
}
