/*
 * Runs the PDF indexer end to end against an in-memory Room database under Robolectric. The
 * storage holds a plain PDF, a password-locked PDF, and a media-store row whose path has no file.
 * The indexer runs on an IO scope while the test keeps idling the main looper and reading the
 * details table. At the end the stored ids, names and protection values are compared, and the
 * progress dialog must be gone.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.host.Device
import app.host.MediaStoreProvider
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.DB
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import java.io.File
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
    /**
     * JUnit builds a new instance for each test, so each test gets its own in-memory database and
     * no rows carry over.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DB::class.java).build()
    private val viewModel = PDFViewModel(db.detailsDao(), db.favoritesDao(), db.historyDao(), Dispatchers.IO)

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun everyPdfOnTheDeviceIsStoredWithItsProtection() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        Device.setUp(dir)
        Device.addPdf(File(dir, "report.v2.pdf"))
        Device.addPdf(File(dir, "locked.pdf"), "secret")
        // The two written files took ids 11 and 12, so 13 is next. No file is ever made at this
        // path, and only 11 and 12 are expected in the table.
        MediaStoreProvider.files += 13L to File(dir, "gone.pdf").absolutePath
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        var finished: Boolean? = null
        PdfIndexer.indexPdfs(activity, CoroutineScope(Dispatchers.IO), viewModel, null) { finished = it }
        // The progress dialog is already up when indexPdfs returns, before any row is stored.
        assertTrue(PdfIndexer.alertDialog!!.isShowing)

        var stored: List<PDFDetails> = emptyList()
        // At most 300 rounds of about 20 ms each. The break also needs the locked row to read 0,
        // so the loop keeps polling until that value is stored, not merely until the callback
        // fires and two rows exist.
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
        assertFalse(PdfIndexer.alertDialog!!.isShowing)
    }
}
