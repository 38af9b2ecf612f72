/*
 * Runs PDFViewModel's write helpers against a real Room database file. Details, favourites and
 * history rows are inserted, looked up, re-keyed and deleted, and the tables are read back through
 * the DAO flows. Some helpers are done by the time they return, so their effect is asserted at
 * once. Others finish later, through the main looper or Dispatchers.IO, and settle polls for
 * those.
 */
package app.database

import android.app.Application
import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.viewmodel.tasks.AddToFavorites
import app.viewmodel.tasks.AddToHistory
import app.viewmodel.tasks.DeletePdf
import app.viewmodel.tasks.DeletePdfWithPath
import app.viewmodel.tasks.InsertAll
import app.viewmodel.tasks.UpdateFav
import app.viewmodel.tasks.UpdateHistory
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.DB
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private lateinit var db: DB
    private lateinit var viewModel: PDFViewModel

    @Before
    fun setUp() {
        // Built as AppComponent builds it.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DB::class.java, "pdf_reader.db")
            .fallbackToDestructiveMigrationFrom(1).build()
        // The view model gets the three DAOs and Dispatchers.IO, so its background writes leave
        // the test thread.
        viewModel = PDFViewModel(db.detailsDao(), db.favoritesDao(), db.historyDao(), Dispatchers.IO)
    }

    @After
    fun tearDown() = db.close()

    /**
     * The name is the text after the last slash, so "/sdcard/a.pdf" gives "a.pdf". Every row
     * starts with pdfType -1.
     */
    private fun details(id: Long, path: String) = PDFDetails().apply {
        pdfId = id; name = path.substringAfterLast('/'); this.path = path; pdfType = -1
    }

    /** Runs the main looper until the value that [read] gives passes [done]. */
    private fun <T> settle(read: suspend () -> T, done: (T) -> Boolean): T {
        // 200 rounds of about 10 ms. Each round first idles the main looper, so results posted
        // there are delivered, and then reads the value again.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = runBlocking { read() }
            if (done(value)) return value
            Thread.sleep(10)
        }
        // Reached only when no round satisfied done, so the test fails with this message instead
        // of hanging.
        error("the database never reached the expected state")
    }

    @Test
    fun detailsAreInsertedListedUpdatedAndDeleted() = runBlocking<Unit> {
        var ids: List<Long> = emptyList()
        // The ids are checked straight after the call, so InsertAll must hand them to the callback
        // before it returns.
        viewModel.InsertAll({ ids = it }, listOf(details(7, "/sdcard/a.pdf"), details(9, "/sdcard/b.pdf")))
        assertEquals(listOf(7L, 9L), ids)
        assertEquals(listOf("a.pdf", "b.pdf"), db.detailsDao().allDetails().first().map { it.name })

        // Not awaited: the new type appears later, so settle polls until row 9 reads 2, and row 7
        // must still hold its -1.
        viewModel.updateUnprotected(9, 2)
        settle({ db.detailsDao().allDetails().first() }) { list -> list.single { it.pdfId == 9L }.pdfType == 2 }
        assertEquals(-1, db.detailsDao().allDetails().first().single { it.pdfId == 7L }.pdfType)

        // One row is deleted by id and one by path. The next line checks at once, so both deletes
        // must be done when they return.
        viewModel.DeletePdf(7)
        viewModel.DeletePdfWithPath("/sdcard/b.pdf")
        assertTrue(db.detailsDao().allDetails().first().isEmpty())
    }

    @Test
    fun aRepeatedPdfIdIsIgnoredOnInsert() = runBlocking<Unit> {
        var ids: List<Long> = emptyList()
        viewModel.InsertAll({ ids = it }, listOf(details(7, "/sdcard/a.pdf")))
        viewModel.InsertAll({ ids = it }, listOf(details(7, "/sdcard/other.pdf")))
        // The second list holds only the repeated id 7. Room reports -1 for a row it did not
        // insert, and the first row keeps its path.
        assertEquals(listOf(-1L), ids)
        assertEquals("/sdcard/a.pdf", db.detailsDao().allDetails().first().single().path)
    }

    @Test
    fun favouriteIsAddedFoundByPdfIdMovedAndRemoved() = runBlocking<Unit> {
        viewModel.AddToFavorites(PDFFavorites().apply { pdfId = 7 })
        viewModel.AddToFavorites(PDFFavorites().apply { pdfId = 7 })
        assertEquals(1, db.favoritesDao().allFavorites().first().size)

        var found: PDFFavorites? = null
        var asked = false
        // favExist answers only through its callback. asked records that the callback ran, because
        // found alone can't tell a null answer from no answer yet.
        viewModel.favExist(7) { found = it; asked = true }
        settle({ asked }) { it }
        assertEquals(7L, found!!.pdfId)
        // Reset so the second answer is awaited afresh. found is not reset, so assertNull shows
        // the callback passed null for the unknown id 8.
        asked = false
        viewModel.favExist(8) { found = it; asked = true }
        settle({ asked }) { it }
        assertNull(found)

        // Re-keys the favourite from pdfId 7 to 11, which is checked at once. deleteFromFav is
        // then awaited through settle.
        viewModel.UpdateFav(7, 11)
        assertEquals(listOf(11L), db.favoritesDao().allFavorites().first().map { it.pdfId })
        viewModel.deleteFromFav(11)
        settle<List<PDFFavorites>>({ db.favoritesDao().allFavorites().first() }) { list -> list.isEmpty() }
    }

    @Test
    fun historyIsAddedListedNewestFirstAndDeleted() = runBlocking<Unit> {
        viewModel.AddToHistory(PDFHistory().apply { pdfId = 7 })
        viewModel.AddToHistory(PDFHistory().apply { pdfId = 9 })
        // Inserted 7 then 9, listed 9 then 7: newest first, and getHistory gives that newest row.
        assertEquals(listOf(9L, 7L), db.historyDao().allHistory().first().map { it.pdfId })
        assertEquals(9L, db.historyDao().getHistory()!!.pdfId)

        viewModel.UpdateHistory(9, 12)
        viewModel.deleteFromHistory(7)
        val left = settle({ db.historyDao().allHistory().first() }) { it.size == 1 }
        assertEquals(12L, left.single().pdfId)
    }
}
