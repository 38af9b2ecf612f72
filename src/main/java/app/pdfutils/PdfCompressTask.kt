/*
 * Walks every indirect object of the input once with iText, rewriting qualifying image streams in
 * place inside the reader, and then a PdfStamper writes the reader out. Progress reaches the
 * listener from the worker thread. The outcome is stored in success on the worker and read in
 * onPostExecute on the main thread, together with the returned path.
 */
package app.pdfutils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.listeners.CompressListener
import com.itextpdf.text.pdf.PRStream
import com.itextpdf.text.pdf.PdfArray
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfObject
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.parser.PdfImageObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a smaller copy of the PDF at inputPath to outputPath: RGB JPEG images are encoded again at
 * a lower quality where that saves bytes, unused objects are dropped and the rest is written with
 * full compression. The listener gets progress per object and then the output path and outcome
 * (null when cancelled).
 */
class PdfCompressTask(
    private val inputPath: String,
    private val outputPath: String,
    private val listener: CompressListener
) : BackgroundTask<String, String, String>() {
    /**
     * A cancelled run leaves this null; a finished one sets it true or false.
     */
    private var success: Boolean? = null

    override fun doInBackground(vararg params: String?): String? {
        try {
            val reader = PdfReader(inputPath)
            val xrefSize = reader.xrefSize
            // Object 0 is the free-list head, so objects run from 1 to xrefSize - 1.
            for (i in 1 until xrefSize) {
                // Checked before each object, so a cancel ends the run before the output file is
                // created.
                if (isCancelled) {
                    reader.close()
                    return null
                }
                val pdfObject = reader.getPdfObject(i)
                if (pdfObject != null && pdfObject.isStream) {
                    val stream = pdfObject as PRStream
                    // A filter array, such as FlateDecode followed by DCTDecode, is not equal to
                    // the single name, so such images are skipped.
                    if (PdfName.IMAGE == stream.get(PdfName.SUBTYPE) &&
                        PdfName.DCTDECODE == stream.get(PdfName.FILTER) &&
                        isRgb(stream.get(PdfName.COLORSPACE))
                    ) {
                        val bytes = PdfImageObject(stream).imageAsBytes
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        // BitmapFactory gives null for data it cannot decode, and the stream is
                        // then left as it was.
                        if (bitmap != null) {
                            val out = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, out)
                            bitmap.recycle()
                            // An image that would grow keeps its bytes.
                            if (out.size() < bytes.size) {
                                // Width and Height in the dictionary stay valid, since decoding
                                // and encoding again keeps the pixel size. The new bytes are
                                // already JPEG, so they are stored as they are.
                                stream.setData(out.toByteArray(), false)
                                stream.put(PdfName.FILTER, PdfName.DCTDECODE)
                                stream.remove(PdfName.DECODEPARMS)
                            }
                        }
                    }
                }
                // Cumulative: the last object reports 100.
                listener.onProgressChanged((i + 1) * 100 / xrefSize)
            }
            // Objects that are no longer reachable are dropped before writing.
            reader.removeUnusedObjects()
            // Full compression writes object and cross-reference streams, which need PDF 1.5.
            val stamper = PdfStamper(reader, FileOutputStream(outputPath), PdfWriter.VERSION_1_5)
            stamper.setFullCompression()
            stamper.close()
            reader.close()
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
            success = false
            // A failure leaves no partial output. outputPath is still returned, so the listener
            // gets it with success false.
            File(outputPath).delete()
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so a bitmap too large for memory
            // needs its own branch.
            success = false
            File(outputPath).delete()
        }
        return outputPath
    }

    // Three-component images only (DeviceRGB, or an ICC profile with N 3 as Android's JPEGs carry),
    // since the encoder writes RGB whatever the image's colour space says.
    private fun isRgb(colorSpace: PdfObject?): Boolean {
        if (PdfName.DEVICERGB == colorSpace) return true
        // getPdfObject resolves an indirect reference. Anything but an array, such as another
        // colour-space name, counts as not RGB.
        val array = PdfReader.getPdfObject(colorSpace) as? PdfArray ?: return false
        val profile = array.getAsStream(1) ?: return false
        return PdfName.ICCBASED == array.getAsName(0) && profile.getAsNumber(PdfName.N)?.intValue() == 3
    }

    override fun onPostExecute(result: String?) {
        listener.onCompressFinished(result, success)
    }

    companion object {
        const val IMAGE_QUALITY = 50
    }
}
