/*
 * Robolectric tests that drive the reader app's screens: the home list, the reader and its options
 * sheet, the password screen, and the history and favourites tabs. Each test first seeds PDF files
 * in a temporary folder, with matching database rows, through pdf(). It then builds activities,
 * clicks views and dialogs, and checks what the lists show along with the state stored behind
 * them: files, database rows and shared preferences. Lists and database writes settle
 * asynchronously, so the helpers use Device.run to wait, either for a set count or until a
 * condition holds.
 */
package app.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.browse.FavoritesFragment
import app.browse.HistoryFragment
import app.browse.PdfListFragment
import app.host.Device
import app.host.ShadowUriGrants
import app.ui.AppComponent
import com.ferfalk.simplesearchview.SimpleSearchView
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import com.pelvivik.read.all.document.pdfeditor.ela.AppClass
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity
import com.pelvivik.read.all.document.pdfeditor.ela.PasswordActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFFavorites
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The reading jobs: the home list, the reader and its options, locked files, history, favourites. */
@RunWith(RobolectricTestRunner::class)
class ReaderJobsTest {
    @get:Rule
    val storage = TemporaryFolder()

    /**
     * Getters rather than stored values, so every access reads the application that Robolectric
     * builds for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AppClass
    private val db get() = (app.generatedComponent() as AppComponent).database.get()
    /**
     * The sort order and night-mode flag that the tests assert are read back from this preferences
     * file.
     */
    private val prefs get() = app.getSharedPreferences("pdf_converter", Context.MODE_PRIVATE)

    /**
     * Runs before every test, so each test starts from the fresh folder that the TemporaryFolder
     * rule creates.
     */
    @Before
    fun setUp() {
        Device.setUp(storage.root)
        Device.grantStorage(true)
        restorePurchases()
    }

    /** A PDF of [pages] pages on the device, stored as the indexer stores it (pdfType 0 locked, 1 unreadable). */
    private fun pdf(id: Long, name: String, pages: Int = 1, password: String? = null,
                    type: Int = if (password != null) 0 else -1): PDFDetails {
        // The row name doubles as the file name, which is why the rename test can look for
        // Final.pdf and Draft.pdf directly.
        val file = File(storage.root, "$name.pdf")
        // Locked files are built by Device.addPdf with the password; unlocked ones are written
        // here with iText.
        if (password != null) Device.addPdf(file, password) else {
            val document = Document()
            PdfWriter.getInstance(document, FileOutputStream(file))
            document.open()
            // Writes one paragraph and then a page break per page; the reader tests rely on pages
            // = 3 giving a file whose page count reads 3.
            repeat(pages) { document.add(Paragraph("page ${it + 1} of $name")); document.newPage() }
            document.close()
            Device.list(file)
        }
        val details = PDFDetails().apply {
            // The time is id times 1000, so a higher id means newer; the default newest-first sort
            // turns ids 3, 2, 1 into Charter, Budget, Alpha notes.
            pdfId = id; this.name = name; path = file.path; size = file.length(); time = id * 1000
            pdfType = type
        }
        // Blocks until the row is inserted, so the row is stored before any activity is built.
        runBlocking { db.detailsDao().insertAll(listOf(details)) }
        return details
    }

    /**
     * Takes only the first emission of each DAO flow, keeping the order the DAO gives, as a
     * snapshot of the stored ids.
     */
    private fun history() = runBlocking { db.historyDao().allHistory().first().map { it.pdfId } }
    private fun favourites() = runBlocking { db.favoritesDao().allFavorites().first().map { it.pdfId } }

    /**
     * first() throws if the main activity holds no PdfListFragment.
     */
    private fun home(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<PdfListFragment>().first()

    /** The names on the rows that a list shows, once they are [expected] (or after a while). */
    private fun rows(list: RecyclerView, expected: List<String>): List<String> {
        // Re-read on every pass, so the last reading is returned even when it never matches; the
        // caller's assertEquals then shows the rows that were actually on screen.
        var names = emptyList<String>()
        Device.run(10) {
            // Only attached children are counted, and mapNotNull skips any child that has no title
            // view.
            names = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
            names == expected
        }
        return names
    }

    /**
     * first() throws when no shown row carries that title, so a wrong name fails the test at this
     * point.
     */
    private fun row(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title)?.text?.toString() == name }

    private fun click(dialog: Dialog, id: Int) {
        // performClick returns true only when the view has a click listener, so an id with no
        // handler fails the assertion.
        assertTrue(dialog.findViewById<View>(id).performClick())
        Device.run(1)
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /** The reader's options sheet, as the bottom bar opens it. */
    private fun sheet(reader: FileReaderActivity): Dialog {
        // Clicking the bottom bar opens the options sheet, which then becomes the latest dialog.
        assertTrue(reader.binding.bottomBar.performClick())
        Device.run(1)
        return latestDialog()
    }

    /**
     * Copies the intent and points it at the given class, so the intent passed in is left
     * unchanged; setup() takes the activity through to resumed.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, Intent(intent).setClass(app, type)).setup().get()

    private fun reader(intent: Intent): FileReaderActivity {
        val reader = open(FileReaderActivity::class.java, intent)
        // Stops once pages are loaded or once the activity is finishing, so callers can check both
        // an opened PDF and a refused one.
        Device.run(10) { reader.binding.pdfView.pageCount > 0 || reader.isFinishing }
        return reader
    }

    /**
     * The extra Device.run gives the list time to apply the new search text.
     */
    private fun EditText.type(text: String) {
        setText(text)
        Device.run(2)
    }

    /**
     * Searches the view tree depth-first for the first EditText; firstNotNullOf throws if there is
     * none.
     */
    private fun editText(group: ViewGroup): EditText = (0 until group.childCount).map { group.getChildAt(it) }
        .firstNotNullOf { it as? EditText ?: (it as? ViewGroup)?.let(::editText) }

    @Test
    fun homeListIsSearchedSortedAndItsSelectionDeleted() {
        val small = pdf(1, "Alpha notes")
        pdf(2, "Budget", pages = 3)
        pdf(3, "Charter", pages = 2)
        // The favourite and the history row on id 1 let the end of this test check that deleting a
        // PDF removes its links too.
        runBlocking {
            db.favoritesDao().insertFavorite(PDFFavorites().apply { pdfId = 1 })
            db.historyDao().insertHistory(PDFHistory().apply { pdfId = 1 })
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = home(main)
        val list = home.binding.recyclerView
        // Saved sort by default: date, newest first.
        assertEquals(listOf("Charter", "Budget", "Alpha notes"), rows(list, listOf("Charter", "Budget", "Alpha notes")))

        assertTrue(home.optionsMenu!!.performIdentifierAction(R.id.sorting, 0))
        val sheet = latestDialog()
        // Choosing size and then ascending gives Alpha notes (1 page), Charter (2), Budget (3),
        // the order checked below.
        click(sheet, R.id.sizeLayout)
        click(sheet, R.id.fromAToZLayout)
        click(sheet, R.id.ok)
        assertEquals(listOf("Alpha notes", "Charter", "Budget"), rows(list, listOf("Alpha notes", "Charter", "Budget")))
        // The size choice is stored as 3 and ascending as true, so the order survives a restart.
        assertEquals(3, prefs.getInt("sort_by_order", 0))
        assertTrue(prefs.getBoolean("is_asnding_order", false))

        assertTrue(home.optionsMenu!!.performIdentifierAction(R.id.action_search, 0))
        val search: SimpleSearchView = main.getBinding().searchView
        assertTrue(search.isSearchOpen)
        // Only Charter contains "ar"; since it contains no spaces, finding it with a padded query
        // shows the spaces are trimmed before matching.
        editText(search).type(" ar ")
        assertEquals(listOf("Charter"), rows(list, listOf("Charter")))
        // Clearing the query brings back every row in the saved size order.
        editText(search).type("")
        assertEquals(listOf("Alpha notes", "Charter", "Budget"), rows(list, listOf("Alpha notes", "Charter", "Budget")))

        // A long click selects the row, and the delete action then works on that selection.
        assertTrue(row(list, "Alpha notes").performLongClick())
        assertTrue(home.optionsMenu!!.performIdentifierAction(R.id.delete, 0))
        click(latestDialog(), R.id.ok)
        assertEquals(listOf("Charter", "Budget"), rows(list, listOf("Charter", "Budget")))
        // Deleting removes the file on disk as well as the details row, the favourite and the
        // history row.
        assertFalse(File(small.path).exists())
        val left = runBlocking { db.detailsDao().allDetails().first().map { it.pdfId } }
        assertEquals(listOf(2L, 3L), left.sorted())
        assertEquals(emptyList<Long>(), favourites())
        assertEquals(emptyList<Long>(), history())
    }

    @Test
    fun aRenamedPdfStaysListedUnderItsNewNameAndKeepsItsFavourite() {
        pdf(1, "Draft")
        runBlocking { db.favoritesDao().insertFavorite(PDFFavorites().apply { pdfId = 1 }) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = home(main).binding.recyclerView
        rows(list, listOf("Draft"))
        // Each row's card menu opens a dialog that offers rename.
        assertTrue(row(list, "Draft").findViewById<View>(R.id.cardMenu).performClick())
        Device.run(1)
        click(latestDialog(), R.id.renameLayout)
        val rename = latestDialog()
        rename.findViewById<EditText>(R.id.enter_name).setText("Final")
        click(rename, R.id.btn_ok)

        assertEquals(listOf("Final"), rows(list, listOf("Final")))
        // single() shows the rename updated the existing row rather than adding a new one.
        val renamed = runBlocking { db.detailsDao().allDetails().first() }.single()
        assertEquals(File(storage.root, "Final.pdf").path, renamed.path)
        assertFalse(File(storage.root, "Draft.pdf").exists())
        // The favourite is re-linked asynchronously, so the test waits for it before asserting.
        Device.run(5) { favourites() == listOf(renamed.pdfId) }
        assertEquals(listOf(renamed.pdfId), favourites())
    }

    @Test
    fun aTappedRowOpensThePdfWithItsPagesAndIsAddedToHistory() {
        pdf(4, "Manual", pages = 3)
        // Type 1 marks the file unreadable, so tapping it shows a toast and starts no screen.
        pdf(3, "Broken", type = 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = home(main).binding.recyclerView
        rows(list, listOf("Manual", "Broken"))
        assertTrue(row(list, "Broken").performClick())
        assertEquals("Could not read the PDF", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)

        assertTrue(row(list, "Manual").performClick())
        val intent = nextScreen(main)
        assertEquals(FileReaderActivity::class.java.name, intent.component!!.className)

        val reader = reader(intent)
        assertEquals("Manual", reader.binding.titleText.text.toString())
        assertEquals(3, reader.binding.pdfView.pageCount)
        // The label is 1-based, while pdfView.currentPage is 0-based, as the go-to-page check
        // later shows.
        assertEquals("Page 1/3", reader.binding.pageNumberText.text.toString())
        Device.run(5) { history().isNotEmpty() }
        assertEquals(listOf(4L), history())
        // A change to the list reloads the open reader; its PDF is already the newest history row.
        pdf(12, "Extra")
        // Waits briefly for an unwanted second history row; the assertion then requires that none
        // appeared.
        Device.run(2) { history().size > 1 }
        assertEquals(listOf(4L), history())

        // No details row has id 99, so the reader finishes instead of showing pages.
        assertTrue(reader(Intent().putExtra("id", 99L)).isFinishing)
    }

    @Test
    @Config(shadows = [ShadowUriGrants::class])
    fun readerOptionsGoToAPageToggleTheFavouriteAndStoreNightPages() {
        pdf(5, "Atlas", pages = 4)
        val reader = reader(Intent().putExtra("id", 5L))

        click(sheet(reader), R.id.text_goto_page)
        val goTo = latestDialog()
        // "5" is past the last of 4 pages, so a toast appears and the dialog stays open.
        goTo.findViewById<EditText>(R.id.enterPage).setText("5")
        click(goTo, R.id.okButton)
        assertEquals("Invalid page number", ShadowToast.getTextOfLatestToast())
        assertTrue(goTo.isShowing)
        goTo.findViewById<EditText>(R.id.enterPage).setText("3")
        click(goTo, R.id.okButton)
        assertFalse(goTo.isShowing)
        // Page 3 entered by the user is index 2 in the view.
        assertEquals(2, reader.binding.pdfView.currentPage)
        assertEquals("Page 3/4", reader.binding.pageNumberText.text.toString())

        click(sheet(reader), R.id.text_favourit)
        Device.run(5) { favourites().isNotEmpty() }
        assertEquals(listOf(5L), favourites())
        val again = sheet(reader)
        // The same option's label switches once the PDF is a favourite, and clicking it again
        // removes the favourite.
        assertEquals("Remove from favourites", again.findViewById<TextView>(R.id.text_favourit1).text.toString())
        click(again, R.id.text_favourit)
        Device.run(5) { favourites().isEmpty() }
        assertEquals(emptyList<Long>(), favourites())

        val night = sheet(reader).findViewById<CompoundButton>(R.id.swither)
        night.performClick()
        assertTrue(night.isChecked)
        // The night-page switch is saved immediately to preferences.
        assertTrue(prefs.getBoolean("is_night_mode_page", false))

        // Sharing gives read access to the app chosen in the chooser only, not to every app that could take it.
        mailApp(Intent.ACTION_SEND, "application/pdf")
        click(sheet(reader), R.id.text_share)
        val share = nextScreen(reader).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Masks both grant flags and expects only the read flag, so write access is never granted.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        assertEquals(emptyList<String>(), ShadowUriGrants.granted)
    }

    @Test
    fun aLockedPdfAsksForItsPasswordAndOpensOnlyWithTheRightOne() {
        pdf(6, "Contract", password = "secret")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = home(main).binding.recyclerView
        rows(list, listOf("Contract"))
        assertTrue(row(list, "Contract").performClick())
        val ask = nextScreen(main)
        assertEquals(PasswordActivity::class.java.name, ask.component!!.className)
        assertEquals(6L, ask.getLongExtra("id", -1))
        // The password screen gets the PDF id and a flag telling it to open the file once
        // unlocked.
        assertTrue(ask.getBooleanExtra("view_file", false))

        val password = open(PasswordActivity::class.java, ask)
        // An empty password shows a toast and leaves the screen open.
        assertTrue(password.binding.submitButton.performClick())
        assertEquals("Enter a password", ShadowToast.getTextOfLatestToast())
        assertFalse(password.isFinishing)
        password.binding.passwordInput.setText("secret")
        assertTrue(password.binding.submitButton.performClick())
        assertTrue(password.isFinishing)
        val read = nextScreen(password)
        assertEquals(6L, read.getLongExtra("id", -1))
        // The typed password travels to the reader as an extra.
        assertEquals("secret", read.getStringExtra("password"))
        val locked = reader(read)
        assertEquals(1, locked.binding.pdfView.pageCount)
        // The page count stays at 1 after text_page_by is clicked on the locked file.
        click(sheet(locked), R.id.text_page_by)
        assertEquals(1, locked.binding.pdfView.pageCount)

        // The same intent with a wrong password shows the read-failure toast, and the reader
        // finishes.
        val wrong = reader(Intent(read).putExtra("password", "guess"))
        assertEquals("Could not read the PDF", ShadowToast.getTextOfLatestToast())
        assertTrue(wrong.isFinishing)
    }

    @Test
    fun historyTabListsOpenedPdfsOpensThemWithoutANewEntryAndRemovesOne() {
        pdf(7, "Diary")
        pdf(8, "Essay")
        pdf(9, "Never opened")
        runBlocking {
            // Inserted as 7 and then 8; the tab shows Essay before Diary, newest first, and Never
            // opened is not listed at all.
            db.historyDao().insertHistory(PDFHistory().apply { pdfId = 7 })
            db.historyDao().insertHistory(PDFHistory().apply { pdfId = 8 })
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.getBinding().historyTab.performClick())
        // Waits until the tab's fragment is resumed, since the tab click switches fragments
        // asynchronously.
        Device.run(5) { main.supportFragmentManager.fragments.any { it is HistoryFragment && it.isResumed } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        val list = tab.binding.recyclerView
        assertEquals(listOf("Essay", "Diary"), rows(list, listOf("Essay", "Diary")))

        assertTrue(row(list, "Diary").performClick())
        // Opening from history sets the ignore extra, so no new history entry is written.
        assertTrue(nextScreen(main).getBooleanExtra("ignore", false))

        assertTrue(row(list, "Diary").findViewById<View>(R.id.cardMenu).performClick())
        Device.run(1)
        click(latestDialog(), R.id.removeLayout)
        click(latestDialog(), R.id.ok)
        assertEquals(listOf("Essay"), rows(list, listOf("Essay")))
        assertEquals(listOf(8L), history())
        // Removing from history leaves the file on disk.
        assertTrue(File(storage.root, "Diary.pdf").exists())
    }

    @Test
    fun favouritesTabListsFavouritesAndRemovesOne() {
        pdf(10, "Recipes")
        pdf(11, "Taxes")
        runBlocking {
            db.favoritesDao().insertFavorite(PDFFavorites().apply { pdfId = 10 })
            db.favoritesDao().insertFavorite(PDFFavorites().apply { pdfId = 11 })
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.getBinding().favoriteTab.performClick())
        Device.run(5) { main.supportFragmentManager.fragments.any { it is FavoritesFragment && it.isResumed } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<FavoritesFragment>().single()
        val list = tab.binding.recyclerView
        // The later favourite, Taxes, is listed first.
        assertEquals(listOf("Taxes", "Recipes"), rows(list, listOf("Taxes", "Recipes")))

        assertTrue(row(list, "Taxes").findViewById<View>(R.id.cardMenu).performClick())
        Device.run(1)
        click(latestDialog(), R.id.removeLayout)
        // Removing from favourites is confirmed with btn_remove rather than the ok button used by
        // the history tab.
        click(latestDialog(), R.id.btn_remove)
        assertEquals(listOf("Recipes"), rows(list, listOf("Recipes")))
        assertEquals(listOf(10L), favourites())
    }
}
