/*
 * Reads and writes app settings in the private "pdf_converter" SharedPreferences file. The getters
 * read fresh on every access, so a change made through the shared editor shows up right after
 * apply. The companion prepares the output folder under the public Documents directory.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import java.io.File

class PdfPreferences(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("pdf_converter", Context.MODE_PRIVATE)
    /**
     * One editor is kept for the object's lifetime. apply updates the in-memory values at once and
     * writes them to disk in the background.
     */
    val editor: SharedPreferences.Editor = prefs.edit()
    val isAscendingOrder: Boolean
        get() = prefs.getBoolean("is_asnding_order", false)
    val sortOrder: Int
        get() = prefs.getInt("sort_by_order", 2)
    val isPurchased: Boolean
        get() = prefs.getBoolean("app_purchase", true)
    val isNightMode: Boolean
        get() = prefs.getBoolean("is_night_mode", false)

    fun setIsNightMode(nightMode: Boolean) {
        editor.putBoolean("is_night_mode", nightMode).apply()
    }

    companion object {
        fun ensureOutputDir(): String {
            val documentsDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            if (!documentsDir.exists()) documentsDir.mkdir()

            val targetDir = File(documentsDir.absolutePath, "SR PDF Reader")
            if (!targetDir.exists()) {
                // mkdir fails when a parent is missing, so mkdirs retries and creates the whole
                // chain. The returned path ends with a slash so that callers can append a file
                // name.
                if (!targetDir.mkdir()) targetDir.mkdirs()
            }

            return targetDir.absolutePath + "/"
        }
    }
}
