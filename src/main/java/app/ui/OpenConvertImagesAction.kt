package app.ui

import android.content.Intent
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ConvertPdfToImgActivity

/**
 * Starts ConvertPdfToImgActivity and passes the path list under the "outputFilePaths" extra.
 */
internal class OpenConvertImagesAction(private val activity: CommonActivity, private val list: ArrayList<String>) : () -> Unit { override fun invoke() {
    val intent8 = Intent(activity.activity, ConvertPdfToImgActivity::class.java)
    intent8.putExtra("outputFilePaths", list)
    activity.startActivity(intent8)

}

}
