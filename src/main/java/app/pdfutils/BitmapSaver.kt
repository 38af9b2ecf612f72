/*
 * Saves a bitmap as a PNG in a "PDF Image" folder inside the output directory and returns its
 * path. It returns null when the bitmap is null, when it is entirely white, or when writing fails.
 * Blank images are found by drawing a plain white bitmap of the same size for each call and
 * comparing it with the input pixel by pixel.
 */
package app.pdfutils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import app.ui.PdfPreferences
import java.io.File
import java.io.FileOutputStream

object BitmapSaver {
    /**
     * Holds the white comparison bitmap from the most recent call; every call replaces it, and all
     * callers share it because the object is a singleton.
     */
    private lateinit var whiteBitmap: Bitmap

    fun saveBitmap(
        saveValue: PdfPreferences,
        filename: String,
        bitmap: Bitmap?
    ): String? {
        bitmap ?: return null
        val fileName: String
        // The white copy takes the input's width, height and config, since sameAs is false
        // whenever any of these differ.
        whiteBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(whiteBitmap)
        canvas.drawColor(Color.WHITE)

        // Blank (all white) images are not saved
        if (bitmap.sameAs(whiteBitmap)) {
            return null
        }

        fileName = filename + ".png"

        val outputDir =  PdfPreferences.ensureOutputDir()
        var file = File(outputDir, "PDF Image")
        if (!file.exists()) {
            if (!file.mkdir()) {
                file.mkdirs()
            }
        }

        var dirPath = file.absolutePath + "/"

        file = File(dirPath, fileName)
        // A file that already has this name is deleted first, so saving under a name that exists
        // replaces the earlier image.
        if (file.exists()) file.delete()
        try {
            val out = FileOutputStream(file)
            val written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            Log.v("saving", fileName)
            out.flush()
            out.close()
            if (!written) return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return file.path
    }

}
