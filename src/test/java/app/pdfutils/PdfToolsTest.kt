package app.pdfutils

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.listeners.CompressListener
import app.listeners.ExtractListener
import app.listeners.MergeListener
import app.model.FileList
import app.ui.PdfFileUtils
import app.ui.PdfPreferences
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.Paragraph
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.DB
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import com.tom_roush.pdfbox.cos.COSName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import listeners.PdfCreationListener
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
    private fun pdf(name: String, vararg texts: String, photo: Bitmap? = null, title: String? = null): String {
        val file = File(tmp.root, name)
        val document = Document()
        PdfWriter.getInstance(document, FileOutputStream(file))
        title?.let { document.addTitle(it) }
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

    private fun pages(path: String) = PdfReader(path).run { numberOfPages.also { close() } }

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
    fun mergeCopiesAllPagesInOrderWithRunningProgress() {
        val a = pdf("a.pdf", "A1", "A2")
        val b = pdf("b.pdf", "B1")
        var result: Pair<String?, Boolean>? = null
        val task = PdfMergeTask("merged", tmp.root.path + "/", object : MergeListener {
            override fun onProgress(percent: Int) { progressSeen.add(percent) }
            override fun onMergeFinished(path: String?, success: Boolean) { result = path to success }
            override fun onMergeCancelled() {}
        })
        task.execute(arrayOf(a, b))
        await { result != null }
        assertEquals(File(tmp.root, "merged.pdf").path to true, result)
        assertEquals(listOf(50, 100), progressSeen)
        val reader = PdfReader(result!!.first)
        assertEquals(3, reader.numberOfPages)
        assertTrue(com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(reader, 3).contains("B1"))
    }

    @Test
    fun splitWritesOneFilePerRange() {
        val path = pdf("doc.pdf", "1", "2", "3")
        val files = PdfSplitter(activity, prefs).splitPdf(activity, path, " 1, 2-3 ", object : PdfSplitter.ProgressListener {
            override fun onProgress(progress: Int) { progressSeen.add(progress) }
        })!!
        assertEquals(listOf("doc_1.pdf", "doc_2-3.pdf"), files.map { File(it!!).name })
        assertEquals(listOf(1, 2), files.map { pages(it!!) })
        assertEquals(listOf(50, 100), progressSeen)
    }

    @Test
    fun splitNamesEachPartEvenWhenTheExtensionIsUpperCase() {
        val path = pdf("Scan.PDF", "1", "2")
        val files = PdfSplitter(activity, prefs).splitPdf(activity, path, "1,2", object : PdfSplitter.ProgressListener {
            override fun onProgress(progress: Int) {}
        })!!
        assertEquals(listOf("Scan_1.pdf", "Scan_2.pdf"), files.map { File(it!!).name })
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

    @Test
    fun imagesBecomeOnePageEach() {
        val first = File(tmp.root, "one.jpg").apply { writeBytes(jpeg(photo(), 90)) }
        val second = File(tmp.root, "two.jpg").apply { writeBytes(jpeg(photo(), 90)) }
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DB::class.java).build()
        val viewModel = PDFViewModel(db.detailsDao(), db.favoritesDao(), db.historyDao(), Dispatchers.IO)
        // As the image-to-PDF save dialog fills it.
        val fileList = FileList().apply {
            fileName = "album"; quality = "30"; pageSize = "A4"
            imagePaths = arrayListOf(first.path, second.path)
        }
        var result: Pair<String?, Boolean>? = null
        var started = false
        val task = PdfCreationTask(activity, GlobalScope, fileList, tmp.root.path + "/", viewModel, object : PdfCreationListener {
            override fun onConversionStarted() { started = true }
            override fun onConversionFinished(pdfFilePath: String?, success: Boolean) { result = pdfFilePath to success }
        })
        task.execute()
        await { result != null }
        db.close()
        assertTrue(started)
        assertEquals(File(tmp.root, "album.pdf").path to true, result)
        val reader = PdfReader(result!!.first)
        assertEquals(2, reader.numberOfPages)
        assertEquals(595f, reader.getPageSize(1).width, 1f)
    }

    @Test
    fun lockedPdfOpensOnlyWithItsPassword() {
        val path = pdf("secret.pdf", "hidden")
        assertEquals(-1, PdfFileUtils.getEncryptionStatus(File(path)))
        assertTrue(PdfFileUtils.addPassword(path, "1234"))
        assertEquals(0, PdfFileUtils.getEncryptionStatus(File(path)))
        assertEquals(1, PdfReader(path, "1234".toByteArray()).numberOfPages)
        try {
            PdfReader(path)
            error("opened without the password")
        } catch (expected: BadPasswordException) {
        }
    }

    @Test
    fun compressWritesASmallerCopy() {
        val input = pdf("big.pdf", "photo", photo = photo())
        val output = File(tmp.root, "big_compress.pdf").path
        var result: Pair<String?, Boolean?>? = null
        PdfCompressTask(input, output, object : CompressListener {
            override fun onProgressChanged(progress: Int) { progressSeen.add(progress) }
            override fun onCompressFinished(outputPath: String?, success: Boolean?) { result = outputPath to success }
        }).execute()
        await { result != null }
        assertEquals(output to true, result)
        assertTrue(File(output).length() < File(input).length())
        assertEquals(1, pages(output))
        assertEquals(100, progressSeen.last())
    }

    @Test
    fun metadataIsReadAndWrittenBack() {
        val path = pdf("meta.pdf", "text", title = "Old title")
        val editor = PdfMetadataEditor(path)
        assertEquals("Old title", editor.info.title)
        // As SaveMetadataAction writes a field.
        editor.info.cosObject.setString(COSName.TITLE, "New title")
        editor.info.cosObject.setString(COSName.AUTHOR, "Me")
        editor.saveDocument()
        editor.document.close()
        val reader = PdfReader(path)
        assertEquals("New title", reader.info["Title"])
        assertEquals("Me", reader.info["Author"])
        assertEquals(1, reader.numberOfPages)
    }
}
