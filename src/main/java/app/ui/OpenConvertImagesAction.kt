/*
 * Callback that starts ConvertPdfToImgActivity, passing the given paths as the "outputFilePaths"
 * extra and using the activity's activity field as context.
 */
package app.ui

import android.content.Intent
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ConvertPdfToImgActivity

internal class OpenConvertImagesAction(private val activity: CommonActivity, private val list: ArrayList<String>) : () -> Unit { override fun invoke() {
    val intent = Intent(activity.activity, ConvertPdfToImgActivity::class.java)
    intent.putExtra("outputFilePaths", list)
    activity.startActivity(intent)

}

}
