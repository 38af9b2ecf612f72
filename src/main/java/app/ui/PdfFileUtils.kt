/*
 * Groups PDF helpers for the UI. PDFBox checks whether a file is password protected, and iText
 * writes a protected copy that then replaces the file. The rest build a 95%-width dialog, delete
 * files with their view model records, format byte counts and send share intents. The format
 * objects and the 1024-based unit constants are held once in this object and read by
 * formatFileSize. Several helpers catch their exceptions, so callers see failure only through a
 * return value where one exists.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import app.viewmodel.tasks.DeletePdf
import kotlinx.coroutines.launch
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat

object PdfFileUtils {

    /**
     * Two decimals in the pattern, with the decimal separator taken from the default locale.
     */
    @JvmField val sizeFormat = DecimalFormat("0.00")

    /**
     * Fixed patterns with a leading space in the output, so callers can append them directly after
     * a label.
     */
    @SuppressLint("SimpleDateFormat")
    val timeFormat = SimpleDateFormat(" hh:mm aa   dd/MM/yyyy")
    @SuppressLint("SimpleDateFormat")
    val dateFormat = SimpleDateFormat(" dd/MM/yyyy")
    /**
     * Powers of 1024 held as Float: 1,048,576 for a megabyte, 1,073,741,824 for a gigabyte and
     * about 1.1e12 for a terabyte.
     */
    private var kilobyte = 1024F
    private var megabyte = kilobyte * kilobyte
    private var gigabyte = kilobyte * megabyte
    private var terabyte = kilobyte * gigabyte

    // 0 when the file is password protected, -1 when it is not, 1 when it could not be read
    fun getEncryptionStatus(file: File): Int {
        // Loads the whole file into main memory, so a very large PDF can reach the
        // OutOfMemoryError branch.
        return try {
            val document = PDDocument.load(
                file,
                MemoryUsageSetting.setupMainMemoryOnly()
            )
            // An Encrypt entry in the trailer that is a direct dictionary gives 0. A missing
            // trailer or entry gives -1.
            document.document.trailer?.getItem(COSName.ENCRYPT).run {
                val cosObject = if (this is COSDictionary) 0 else -1
                document.close()
                cosObject
            }
        } catch (e: Exception) {
            // Password exceptions from either library map to 0, and every other failure maps to 1.
            when (e) {
                is InvalidPasswordException, is BadPasswordException -> 0
                else -> 1
            }
        } catch (e: OutOfMemoryError) {
            1
        }
    }

    /**
     * Protects the PDF at path with password, as user and owner password (128-bit RC4, which iText
     * writes without BouncyCastle; printing and copying stay allowed). The protected copy is
     * written beside the file and then takes its place, so the path stays the same. False if the
     * file can't be read (also when it already has a password) or replaced.
     */
    @JvmStatic
    fun addPassword(path: String, password: String): Boolean {
        // The protected copy is written beside the original with a ".lock" suffix.
        val copy = File("$path.lock")
        try {
            val reader = PdfReader(path)
            val stamper = PdfStamper(reader, FileOutputStream(copy))
            val bytes = password.toByteArray(Charsets.UTF_8)
            // The same bytes serve as user and owner password.
            stamper.setEncryption(
                bytes, bytes,
                PdfWriter.ALLOW_PRINTING or PdfWriter.ALLOW_COPY,
                PdfWriter.STANDARD_ENCRYPTION_128
            )
            stamper.close()
            reader.close()
            // If the original can't be deleted, the rename is not attempted and the ".lock" copy
            // stays on disk.
            return File(path).delete() && copy.renameTo(File(path))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure removes the partly written copy and leaves the original path as it was.
            copy.delete()
            return false
        }
    }

    @JvmStatic
    fun createFullWidthDialog(
        view: View,
        context: FragmentActivity
    ): Dialog {
        // For example, a 1080 px wide screen gives a 1026 px dialog.
        val width = (context.resources.displayMetrics.widthPixels * 0.95).toInt()
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With a null window, no background, content or layout is set. The transparent background
        // leaves only the content view's own background visible.
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(view)
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    @JvmStatic
    fun deletePdfFiles(
        activity: Activity,
        list: List<PDFDetails>,
        viewModel: PDFViewModel
    ) {
        try {
            // One slot per input item, filled by index, so the scan covers every deleted path.
            val paths = Array<String?>(list.size) { null }
            list.forEachIndexed { index, details ->
                File(details.path).delete()
                // DeletePdf runs in a coroutine, so its work may finish after the loop has moved
                // on. The favourite and history removals are called directly.
                viewModel.viewModelScope.launch { viewModel.DeletePdf(details.pdfId) }
                viewModel.deleteFromFav(details.pdfId)
                viewModel.deleteFromHistory(details.pdfId)
                paths[index] = details.path
            }
            // Scanning the deleted paths makes the media store re-check them. An exception
            // anywhere in the loop stops the rest of the items and is ignored.
            MediaScannerConnection.scanFile(activity, paths, null, MediaScanListener())
        } catch (e: Exception) {

        }
    }

    @JvmStatic
    fun formatFileSize(sizeBytes: Long): String {
        // The thresholds are checked in ascending order. 512 bytes gives "0.50 Kb", because
        // anything under 1 MB is shown in Kb. 1,572,864 bytes gives "1.50 Mb". A size of 1 TB or
        // more gives "".
        val size = sizeBytes.toFloat()
        return when {
            size < megabyte -> "${sizeFormat.format(size / kilobyte)} Kb"
            size < gigabyte -> "${sizeFormat.format(size / megabyte)} Mb"
            size < terabyte -> "${sizeFormat.format(size / gigabyte)} Gb"
            else -> ""
        }
    }

    @JvmStatic
    fun sharePdfFile(activity: Activity, file: File) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "application/pdf"
            // The authority must match a FileProvider declared by the app. A file outside its
            // configured paths throws, and the catch below makes the share a silent no-op.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
            // Read access only, and only for the app chosen in the chooser, which passes the
            // intent's grant on to it.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // trimIndent drops the final line of spaces, so the text ends right after the store
            // link.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, ("Let me recommend you this application\n\n" +
                        "PDF Reader\n\n" +
                        "https://play.google.com/store/apps/details?id=com.pelvivik.read.all.document.pdfeditor.ela" + "\n" +
                        "                       ").trimIndent()
            )
            activity.startActivity(Intent.createChooser(shareIntent, "Share with"))
        } catch (e: Exception) {

        } catch (e: OutOfMemoryError) {

        }
    }

    /**
     * This method has no catch, unlike the single-file and image variants, so a failure to start
     * the chooser reaches the caller.
     */
    fun sharePdfFiles(context: FragmentActivity, uriList: ArrayList<Uri>) {
        // Multi-file share: the chooser passes read access to every URI on to the chosen app only.
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        shareIntent.type = "application/pdf"
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Passed as an ArrayList of Parcelable URIs, which is the form ACTION_SEND_MULTIPLE
        // expects for EXTRA_STREAM.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriList)
        shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, ("Let me recommend you this application\n\n" +
                    "PDF Reader\n\n" +
                    "https://play.google.com/store/apps/details?id=com.pelvivik.read.all.document.pdfeditor.ela" + "\n" +
                    "                   ").trimIndent()
        )

        context.startActivity(Intent.createChooser(shareIntent, "Share with"))
    }

    fun shareImages(activity: AppCompatActivity, uriList: ArrayList<Uri>) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            // Every URI is shared under the same JPEG type, with the same recommendation text as
            // the PDF shares.
            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriList)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, ("Let me recommend you this application\n\n" +
                        "PDF Reader\n\n" +
                        "https://play.google.com/store/apps/details?id=com.pelvivik.read.all.document.pdfeditor.ela" + "\n" +
                        "                   ").trimIndent()
            )

            // Failures to start the chooser are ignored.
            activity.startActivity(Intent.createChooser(shareIntent, "Share with"))

        } catch (e: Exception) {

        } catch (e: OutOfMemoryError) {

        }
    }
}
