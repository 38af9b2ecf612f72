/*
 * Shows an about sheet: a padded TextView built in code becomes the whole content of a
 * BottomSheetDialog, which is shown at once.
 */
package app.browse

import android.content.Context
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelvivik.read.all.document.pdfeditor.ela.R

object AppUtils {
    /**
     * Shows the app's name, version and application id in a bottom sheet.
     */
    fun showAboutBottomSheet(context: Context, versionName: String, applicationId: String) {
        // Converts 24 dp to pixels; at density 2.0 that is 48 px, and toInt drops any fraction.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val about = TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            text = context.getString(R.string.app_name) + "\nVersion " + versionName + "\n" + applicationId
        }
        BottomSheetDialog(context).apply { setContentView(about) }.show()
    }
}
