package app.pdfutils

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.listeners.ExtractListener
import app.ui.PdfPreferences
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * What no job test reaches: the splitter's refusal of ranges past the end or backwards and its stop
 * on cancel, and the extraction of a PDF's embedded images.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfToolsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val activity: AppCompatActivity by lazy {
        Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
    }
    private val prefs by lazy { PdfPreferences(RuntimeEnvironment.getApplication()) }

    /** A PDF with the given page texts and, if asked, one red photo on the first page. */
    private fun pdf(name: String, vararg texts: String, photo: Bitmap? = null): String {
        val file = File(tmp.root, name)
        val document = Document()
        PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        texts.forEachIndexed { i, text ->
            if (i > 0) document.newPage()
            document.add(Paragraph(text))
            if (i == 0 && photo != null) document.add(Image.getInstance(jpeg(photo, 100)))
        }
        document.close()
        return file.path
    }

    private fun jpeg(bitmap: Bitmap, quality: Int) =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()

    /** A noisy photo-like picture, which JPEG at full quality stores large. */
    private fun photo(): Bitmap {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        val random = java.util.Random(1)
        for (x in 0 until 400) for (y in 0 until 300) {
            bitmap.setPixel(x, y, Color.rgb(200 + random.nextInt(56), random.nextInt(60), random.nextInt(60)))
        }
        return bitmap
    }

    // Progress as a listener reports it; the tasks report from one worker thread at a time.
    private val progressSeen = java.util.Collections.synchronizedList(ArrayList<Int>())

    /** Runs the main looper until [done], as the background tasks post their results to it. */
    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("the task never finished")
    }

    @Test
    fun splitRejectsBadRangesAndStopsWhenCancelled() {
        val path = pdf("doc.pdf", "1", "2", "3")
        val none = object : PdfSplitter.ProgressListener { override fun onProgress(progress: Int) {} }
        val splitter = PdfSplitter(activity, prefs)
        // A range past the end or backwards writes nothing.
        assertEquals(emptyList<String?>(), splitter.splitPdf(activity, path, "1,4", none))
        assertEquals(emptyList<String?>(), splitter.splitPdf(activity, path, "3-2", none))
        PdfSplitter.isRunning = false
        try {
            assertNull(splitter.splitPdf(activity, path, "1,2,3", none))
        } finally {
            PdfSplitter.isRunning = true
        }
    }

    private inner class Extracted : ExtractListener {
        var files: ArrayList<String>? = null
        var started = false
        override fun showProgressDialog() { started = true }
        override fun onProgress(progress: Int) { progressSeen.add(progress) }
        override fun onOutputFilesReady(imageFiles: ArrayList<String>?) { files = imageFiles ?: ArrayList() }
    }

    @Test
    fun extractImagesSavesEachEmbeddedImage() {
        val path = pdf("pictures.pdf", "text", photo = photo())
        val listener = Extracted()
        PdfImageExtractTask(activity, prefs, path, listener).execute()
        await { listener.files != null }
        assertTrue(listener.started)
        assertEquals(100, progressSeen.max())
        val files = listener.files!!
        assertEquals(listOf("pictures_1.png"), files.map { File(it).name })
        val saved = android.graphics.BitmapFactory.decodeFile(files[0])
        assertEquals(400 to 300, saved.width to saved.height)
    }
}
