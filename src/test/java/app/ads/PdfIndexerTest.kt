package app.ads

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Files.FileColumns
import android.webkit.MimeTypeMap
import androidx.room.Room
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.DB
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfIndexerTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DB::class.java).build()
    private val viewModel = PDFViewModel(db.detailsDao(), db.favoritesDao(), db.historyDao(), Dispatchers.IO)

    /** The device's PDFs, as MediaStore lists them: (id, path). */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            for ((id, path) in files) {
                if (selection == "${FileColumns.MIME_TYPE} = ?" && args?.single() != "application/pdf") continue
                val file = File(path)
                cursor.addRow(projection!!.map {
                    when (it) {
                        FileColumns._ID -> id
                        FileColumns.DISPLAY_NAME -> file.name
                        FileColumns.DATA -> path
                        FileColumns.SIZE -> file.length()
                        FileColumns.MIME_TYPE -> "application/pdf"
                        else -> 0L
                    }
                })
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object { val files = mutableListOf<Pair<Long, String>>() }
    }

    private fun writePdf(file: File, userPassword: String?): String {
        val document = Document()
        val writer = PdfWriter.getInstance(document, FileOutputStream(file))
        if (userPassword != null) {
            writer.setEncryption(userPassword.toByteArray(), "owner".toByteArray(),
                PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
        }
        document.open()
        document.add(Paragraph("page of ${file.name}"))
        document.close()
        return file.absolutePath
    }

    @After
    fun tearDown() {
        FakeMediaStore.files.clear()
        db.close()
    }

    @Test
    fun everyPdfOnTheDeviceIsStoredWithItsProtection() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        FakeMediaStore.files += 11L to writePdf(File(dir, "report.v2.pdf"), null)
        FakeMediaStore.files += 12L to writePdf(File(dir, "locked.pdf"), "secret")
        FakeMediaStore.files += 13L to File(dir, "gone.pdf").absolutePath
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        var finished: Boolean? = null
        AdHelper.loadAndRun(activity, CoroutineScope(Dispatchers.IO), viewModel, null) { finished = it }
        assertTrue(AdHelper.alertDialog!!.isShowing)

        var stored: List<PDFDetails> = emptyList()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            stored = runBlocking { db.detailsDao().allDetails().first() }.sortedBy { it.pdfId }
            if (finished == true && stored.size == 2 && stored[1].pdfType == 0) break
            Thread.sleep(20)
        }
        assertEquals(true, finished)
        assertEquals(listOf(11L, 12L), stored.map { it.pdfId })
        assertEquals(listOf("report.v2", "locked"), stored.map { it.name })
        // -1: readable; 0: protected by a password.
        assertEquals(listOf(-1, 0), stored.map { it.pdfType })
        assertFalse(AdHelper.alertDialog!!.isShowing)
    }
}
