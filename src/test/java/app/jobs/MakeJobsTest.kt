/*
 * Drives each PDF-making job through the same screens a user passes, then checks the files it
 * writes. setUp gives every test a fresh temporary folder as device storage, grants all-files
 * access and restores purchases. pdf writes input files whose pages hold known text, and index
 * stores them in the app's details table directly. Results are read back with iText, as page texts
 * and image counts, once written has seen the path listed in the media store. nextScreen and
 * openResult follow the intents from one screen to the next.
 */
package app.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.browse2.ImageFilter
import app.browse2.MergeNextAdapter
import app.browse2.PageRangeAdapter
import app.browse2.SearchFilter
import app.host.Device
import app.ui.AppComponent
import app.ui.BaseApplication
import app.ui.PdfPreferences
import com.ferfalk.simplesearchview.SimpleSearchView
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.parser.FilteredRenderListener
import com.itextpdf.text.pdf.parser.PdfReaderContentParser
import com.itextpdf.text.pdf.parser.RegionTextRenderFilter
import com.itextpdf.text.pdf.parser.TextMarginFinder
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ImageGalleryActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity2
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFActivity
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext
import com.pelvivik.read.all.document.pdfeditor.ela.PageNumberingActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity
import com.pelvivik.read.all.document.pdfeditor.ela.StampSelectImageActivity
import com.pelvivik.read.all.document.pdfeditor.ela.StampsLogoActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The jobs that make new PDFs, each driven through its screens as the app starts them. */
@RunWith(RobolectricTestRunner::class)
class MakeJobsTest {
    /**
     * A new temporary folder for every test, removed afterwards, so no output carries over.
     */
    @get:Rule
    val storage = TemporaryFolder()

    @Before
    fun setUp() {
        // Device.setUp comes first because it empties the media-store list, so ids start at 11
        // before any file is made.
        Device.setUp(storage.root)
        Device.grantStorage(true)
        restorePurchases()
    }

    /** A PDF on the device whose pages read "<name> page 1", "<name> page 2", ... */
    private fun pdf(name: String, pages: Int): File {
        val file = File(storage.root, "$name.pdf")
        val document = Document()
        PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        for (i in 1..pages) {
            // A new page starts only from the second page on, so the file has exactly the
            // requested page count. pdf("Minutes", 4) gives four pages, "Minutes page 1" to
            // "Minutes page 4".
            if (i > 1) document.newPage()
            document.add(Paragraph("$name page $i"))
        }
        document.close()
        // Listed in the media store only; a PDF enters the app's own index only through index.
        Device.list(file)
        return file
    }

    /** Stores the PDFs in the app's index, as its indexer does, under media-store ids 11, 12, ... */
    private fun index(vararg files: File) {
        // Ids follow argument order as 11 + i. They match the media-store ids only when the files
        // were listed in that same order with nothing before them. pdfType -1 marks each row
        // readable.
        val rows = files.mapIndexed { i, file ->
            PDFDetails().apply { pdfId = 11L + i; name = file.nameWithoutExtension; path = file.path; size = file.length(); pdfType = -1 }
        }
        // Inserted through the DAO inside runBlocking, so the rows exist before the next screen
        // opens and queries them.
        runBlocking { ((RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent).detailsDao.get()!!.insertAll(rows) }
    }

    private fun output(name: String) = File(PdfPreferences.ensureOutputDir(), name)

    /** Waits for the file a job writes, and for the media scanner to list it in the media store. */
    private fun written(name: String): File {
        val file = output(name)
        // Up to 20 seconds of looper time: a job's file counts as written only once its path is in
        // the media-store list.
        Device.run(20) { file.path in Device.listed() }
        assertTrue("$name scanned into the media store", file.path in Device.listed())
        return file
    }

    private fun pageTexts(file: File): List<String> {
        val reader = PdfReader(file.path)
        // iText numbers pages from 1. Each page's text is trimmed before comparing, and the reader
        // is closed once the list is built.
        return (1..reader.numberOfPages).map { PdfTextExtractor.getTextFromPage(reader, it).trim() }.also { reader.close() }
    }

    /** How many images each page draws. */
    private fun pageImages(file: File): List<Int> {
        val reader = PdfReader(file.path)
        // Only images named directly in the page's own XObject resources are counted. A page with
        // no resources or no XObjects counts 0.
        return (1..reader.numberOfPages).map { page ->
            val objects = reader.getPageN(page).getAsDict(PdfName.RESOURCES)?.getAsDict(PdfName.XOBJECT)
            objects?.keys?.count { objects.getAsStream(it)?.getAsName(PdfName.SUBTYPE) == PdfName.IMAGE } ?: 0
        }.also { reader.close() }
    }

    private fun intent(type: Class<*>) = Intent(RuntimeEnvironment.getApplication(), type)

    /** The rows of [list] that are not ad slots, once there are [count]. */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        // Only rows laid out as children count, and a child that holds an ad_frame view is an ad
        // slot and is skipped.
        fun shown() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.ad_frame) == null }
        // Returns whatever is shown after at most ten seconds; callers compare the size themselves
        // where it matters.
        Device.run(10) { shown().size >= count }
        return shown()
    }

    /**
     * The dialog Robolectric saw shown last, which is the one each step has just opened.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun <T : View> Dialog.view(id: Int): T = findViewById(id)

    /** Opens [bar] and types [text] into it. */
    private fun search(bar: SimpleSearchView, text: String) {
        bar.showSearch()
        // The search view's one editable field takes the text, and a second of looper time lets
        // the filtered list appear.
        bar.getFocusables(View.FOCUS_DOWN).filterIsInstance<EditText>().single().setText(text)
        Device.run(1)
    }

    /** Drags row [from] of [list] just past row [to]: a long press, then a move. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        val a = list.findViewHolderForAdapterPosition(from)!!.itemView
        val b = list.findViewHolderForAdapterPosition(to)!!.itemView
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dx: Int = 0, dy: Int = 0) = list.dispatchTouchEvent(MotionEvent.obtain(down,
            SystemClock.uptimeMillis(), action, a.left + a.width / 2f + dx, a.top + a.height / 2f + dy, 0))
        // Press and hold: a full second of looper time passes before any move, long enough for a
        // long press to start the drag.
        touch(MotionEvent.ACTION_DOWN)
        Device.run(1)
        // Each offset overshoots the gap to the target row by 2 pixels in its own direction. A row
        // 100 pixels below gives dy 102, so the dragged row passes the target.
        val dx = (b.left - a.left).let { it + Integer.signum(it) * 2 }
        val dy = (b.top - a.top).let { it + Integer.signum(it) * 2 }
        repeat(2) { touch(MotionEvent.ACTION_MOVE, dx, dy) }
        touch(MotionEvent.ACTION_UP, dx, dy)
        Device.run(1)
    }

    /** The split screen as the Tools list opens it (no page count passed: the screen reads it from the file). */
    private fun splitScreen(source: File, pages: Int): SplitPDFActivity {
        val split: SplitPDFActivity = screen(nextScreen(tapInTools(6, source)))
        // The total shown ends with the file's page count, so waiting for " 4" at its end waits
        // until the file has been read.
        Device.run(5) { split.binding.rangeTotalPages.text.endsWith(" $pages") }
        assertEquals("Total pages : $pages", split.binding.rangeTotalPages.text.toString())
        return split
    }

    @Test
    fun splitDeletesARangeSplitsBySeveralRangesAndExtractsEveryPage() {
        val source = pdf("Minutes", 4)
        val split = splitScreen(source, 4)

        // Ranges first: each file a split writes enters the app's index, on which the screen sets
        // up its range list anew.
        split.binding.addRangeButton.performClick()
        split.binding.addRangeButton.performClick()
        // Two range rows are filled with 1-1 and 2-4. That gives one file per range, named after
        // the source and the range: Minutes_1-1.pdf and Minutes_2-4.pdf.
        rows(split.binding.rangeRecyclerView, 2).map { split.binding.rangeRecyclerView.getChildViewHolder(it) as PageRangeAdapter.RangeViewHolder }
            .zip(listOf("1" to "1", "2" to "4")) { row, (from, to) -> row.binding.rangeStart.setText(from); row.binding.rangeEnd.setText(to) }
        split.binding.multiRangeSplitButton.performClick()
        assertEquals(listOf("Minutes page 1"), pageTexts(written("Minutes_1-1.pdf")))
        assertEquals(listOf("Minutes page 2", "Minutes page 3", "Minutes page 4"), pageTexts(written("Minutes_2-4.pdf")))
        // The result dialog opens the first range's file in the viewer, as its path extra shows.
        val opened = openResult(split)
        assertEquals(ViewGeneratedPDFActivity::class.java.name, opened.component!!.className)
        assertEquals(output("Minutes_1-1.pdf").path, opened.getStringExtra("path"))

        // Deleting pages 2 to 3 keeps pages 1 and 4, written as Minutes_delete_2-3.pdf.
        split.binding.rangeFromInput.setText("2")
        split.binding.rangeToInput.setText("3")
        split.binding.rangeSplitButton.performClick()
        assertEquals(listOf("Minutes page 1", "Minutes page 4"), pageTexts(written("Minutes_delete_2-3.pdf")))

        // Extracting every page writes one file per page, Minutes_1 to Minutes_4, and this job
        // also closes the split screen.
        split.binding.extractAllButton.performClick()
        for (page in 1..4) assertEquals(listOf("Minutes page $page"), pageTexts(written("Minutes_$page.pdf")))
        assertTrue(split.isFinishing)
    }

    @Test
    fun eachSplitSectionOpensAloneAndTurnsItsOwnArrow() {
        val b = splitScreen(pdf("Sections", 2), 2).binding
        val sections = listOf(b.rangeHeader to (b.firstSection to b.rangeIcon),
            b.specificHeader to (b.secondSection to b.specificIcon), b.multiRangeHeader to (b.thirdSection to b.multiRangeIcon))
        for ((header, opened) in sections) {
            // A section that is already open is closed first, so the next header click always
            // opens its section. Every other section must then be gone with its arrow at 0, and
            // only the opened arrow turned to 180.
            if (opened.first.visibility == View.VISIBLE) header.performClick()
            header.performClick()
            for ((_, section) in sections) {
                assertEquals(if (section === opened) View.VISIBLE else View.GONE, section.first.visibility)
                assertEquals(if (section === opened) 180f else 0f, section.second.rotationX)
            }
        }
    }

    @Test
    fun splitRefusesToDeleteEveryPageAndSplitsIntoChunksWithTheRestLast() {
        val source = pdf("Ledger", 7)
        val split = splitScreen(source, 7)
        // Deleting 1 to 7 of a 7-page file would leave nothing, so the screen only shows a toast.
        // No Ledger_delete_1-7 file appears, as the last line checks.
        split.binding.rangeFromInput.setText("1")
        split.binding.rangeToInput.setText("7")
        split.binding.rangeSplitButton.performClick()
        assertEquals(split.getString(R.string.unable_to_delete_all_page), ShadowToast.getTextOfLatestToast())

        // Chunks of 3 over 7 pages give 1-3 and 4-6, then page 7 alone, named without a range.
        split.binding.pageNumberInput.setText("3")
        split.binding.specificSplitButton.performClick()
        assertEquals(3, pageTexts(written("Ledger_1-3.pdf")).size)
        assertEquals(listOf("Ledger page 4", "Ledger page 5", "Ledger page 6"), pageTexts(written("Ledger_4-6.pdf")))
        assertEquals(listOf("Ledger page 7"), pageTexts(written("Ledger_7.pdf")))
        assertFalse(output("Ledger_delete_1-7.pdf").exists())
    }

    @Test
    fun mergeJoinsTheTwoPickedPdfsUnderTheGivenNameOpensItAndListsIt() {
        val first = pdf("Invoice", 2)
        val second = pdf("İİ Receipt", 1)
        index(first, second)
        val merge: MergePDFActivity = screen(intent(MergePDFActivity::class.java))
        rows(merge.binding.recyclerView, 2).forEach { it.performClick() }
        merge.binding.mergeButton.performClick()

        val next: MergePDFNext = screen(nextScreen(merge))
        assertEquals(2, next.binding.recyclerView.adapter!!.itemCount)
        // A search shows the one PDF whose name holds it, however the name's letters lowercase.
        SearchFilter(next.binding.recyclerView.adapter as MergeNextAdapter).filter("receipt")
        Device.run(5) { next.binding.recyclerView.childCount == 1 }
        assertEquals("İİ Receipt", next.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.item_title).text.toString())
        // An empty filter brings both rows back before merging.
        SearchFilter(next.binding.recyclerView.adapter as MergeNextAdapter).filter("")
        Device.run(5) { next.binding.recyclerView.childCount == 2 }
        next.binding.mergeButton.performClick()
        // The name is typed with spaces around it; the file and the name extra both come out
        // trimmed, as Accounts.
        dialog().view<EditText>(R.id.file_name).setText(" Accounts ")
        dialog().view<View>(R.id.btn_ok).performClick()

        val merged = written("Accounts.pdf")
        // The expected pages follow sharedPdfList's order, so the check holds however the two
        // picks were listed: 2 + 1 = 3 pages.
        val expected = MergePDFActivity.sharedPdfList.flatMap { pageTexts(File(it.path)) }
        assertEquals(3, expected.size)
        assertEquals(expected, pageTexts(merged))
        val opened = openResult(next)
        assertEquals(ViewGeneratedPDFActivity::class.java.name, opened.component!!.className)
        assertEquals(merged.path, opened.getStringExtra("path"))
        assertEquals("Accounts", opened.getStringExtra("name"))
        // The merged file must also show up on the home tab's list.
        assertTrue("Accounts" in homeList("Accounts"))
    }

    @Test
    fun mergeWithAnUnreadablePdfFailsAndLeavesNoFile() {
        // Broken.pdf is indexed but holds plain text and is never listed in the media store, so
        // reading it must fail the merge.
        index(pdf("Invoice", 2), File(storage.root, "Broken.pdf").apply { writeText("not a pdf") })
        val merge: MergePDFActivity = screen(intent(MergePDFActivity::class.java))
        rows(merge.binding.recyclerView, 2).forEach { it.performClick() }
        merge.binding.mergeButton.performClick()
        val next: MergePDFNext = screen(nextScreen(merge))
        next.binding.mergeButton.performClick()
        dialog().view<EditText>(R.id.file_name).setText("Accounts")
        dialog().view<View>(R.id.btn_ok).performClick()

        val failed = next.getString(R.string.unable_to_merge_the_pdf)
        // The failure toast comes after background work, so it is awaited, and no Accounts.pdf may
        // be left behind.
        Device.run(20) { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        assertFalse(output("Accounts.pdf").exists())
    }

    @Test
    fun aDragDuringASearchMovesTheShownPdfsAndThePickerGetsTheHiddenOnesToo() {
        index(pdf("Invoice", 1), pdf("Receipt", 1), pdf("Report", 1))
        val merge: MergePDFActivity = screen(intent(MergePDFActivity::class.java))
        rows(merge.binding.recyclerView, 3).forEach { it.performClick() }
        merge.binding.mergeButton.performClick()
        val next: MergePDFNext = screen(nextScreen(merge))
        // Kept as the list object the merge screens share, so later reordering can be read from
        // it.
        val chosen = MergePDFActivity.sharedPdfList
        // The expected order after the drag: Receipt and Report trade places, and Invoice stays
        // where it is, wherever the three were listed.
        val swapped = chosen.map { mapOf("Receipt" to "Report", "Report" to "Receipt")[it.name] ?: it.name }
        // "re" matches Receipt and Report but not Invoice. Two rows show, and the drag moves those
        // two within the full list.
        search(next.binding.searchView, "re")
        assertEquals(2, next.binding.recyclerView.adapter!!.itemCount)
        drag(next.binding.recyclerView, 0, 1)
        assertEquals(swapped, chosen.map { it.name })

        // The add menu opens another picker for a result, which must list all three PDFs,
        // including the hidden Invoice. Returning from it with no new taps must leave the order as
        // the drag left it.
        shadowOf(next).clickMenuItem(R.id.addnew)
        val request = shadowOf(next).nextStartedActivityForResult
        val picker: MergePDFActivity = screen(request.intent)
        rows(picker.binding.recyclerView, 3)
        picker.binding.mergeButton.performClick()
        shadowOf(next).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(swapped, chosen.map { it.name })
    }

    @Test
    fun mergeWantsAtLeastTwoPdfs() {
        index(pdf("Invoice", 2), pdf("Receipt", 1))
        val merge: MergePDFActivity = screen(intent(MergePDFActivity::class.java))
        rows(merge.binding.recyclerView, 2).first().performClick()
        merge.binding.mergeButton.performClick()
        Device.run(1)
        // With only one PDF picked, the merge stops at a toast and starts no screen.
        assertEquals(merge.getString(R.string.multiplefile), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(merge).nextStartedActivity)
    }

    /**
     * Native graphics mode lets Bitmap draw and compress real pixels on the host.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imagesToPdfMakesOnePagePerPickedImageAndOpensIt() {
        val images = listOf("red" to Color.RED, "blue" to Color.BLUE, "green" to Color.GREEN).map { (name, colour) ->
            File(storage.root, "$name.png").also { file ->
                val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                // Each 40 x 30 image is one solid colour, saved as PNG and listed in the media
                // store.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                Device.list(file)
            }
        }
        // A PDF is listed as well, so the gallery must leave non-images out, as the set comparison
        // below checks.
        pdf("Not a picture", 1)
        val convert: ImageToPdfActivity = screen(intent(ImageToPdfActivity::class.java))
        // ImageToPdfActivity starts the gallery for a result as soon as it opens.
        val request = shadowOf(convert).nextStartedActivityForResult
        val gallery: ImageGalleryActivity = screen(request.intent)
        rows(gallery.binding.recyclerView, 3).forEach { it.performClick() }
        assertEquals(images.map { it.path }.toSet(), gallery.adapter.allImages.map { it.file.path }.toSet())
        assertEquals(3, gallery.adapter.selectedPaths.size)
        shadowOf(gallery).clickMenuItem(R.id.galryok)
        assertTrue(gallery.isFinishing)
        // The gallery's result is handed back by hand, because Robolectric doesn't deliver results
        // between activities built separately.
        shadowOf(convert).receiveResult(request.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        assertEquals(3, convert.adapter.filteredImages.size)
        // A drag during a search swaps the two images shown, wherever they are in the whole list.
        val swapped = convert.adapter.allImages.map { mapOf("red.png" to "green.png", "green.png" to "red.png")[it.file.name] ?: it.file.name }
        // "r" matches red and green but not blue. The drag swaps those two in the whole list, and
        // clearing the search shows the full order.
        search(convert.binding.searchView, "r")
        drag(convert.binding.recyclerView, 0, 1)
        search(convert.binding.searchView, "")
        assertEquals(swapped, convert.adapter.filteredImages.map { it.file.name })
        // The last image is searched for and its row removed; the other two stay.
        val removed = convert.adapter.allImages.last()
        // Filtering by the file's own name leaves one row, which is deleted after a confirmation.
        // Clearing the filter then shows the two that remain.
        ImageFilter(convert.adapter).filter(removed.file.name)
        Device.run(5) { convert.binding.recyclerView.childCount == 1 }
        convert.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.delete).performClick()
        dialog().view<View>(R.id.confirmButton).performClick()
        ImageFilter(convert.adapter).filter("")
        Device.run(5) { convert.binding.recyclerView.childCount == 2 }
        assertEquals(2, convert.adapter.allImages.size)
        assertFalse(removed in convert.adapter.allImages)
        // The second image is moved to the first place, typed with spaces around.
        val kept = convert.adapter.allImages.toList()
        convert.binding.recyclerView.getChildAt(1).performClick()
        // Tapping the second row opens the move dialog, and " 1 " is read as place 1. With two
        // images, the order reverses.
        dialog().view<EditText>(R.id.pageNumberEditText).setText(" 1 ")
        dialog().view<View>(R.id.moveButton).performClick()
        assertEquals(kept.reversed(), convert.adapter.allImages)

        // The OK menu item goes straight to onOptionsItemSelected, and then the name dialog's OK
        // starts writing Album.pdf.
        convert.onOptionsItemSelected(RoboMenuItem(R.id.ok))
        dialog().view<EditText>(R.id.enter_name).setText("Album")
        dialog().view<View>(R.id.btn_ok).performClick()

        val album = written("Album.pdf")
        // Two images are left, so there are two pages, each drawing exactly one image.
        assertEquals(listOf(1, 1), pageImages(album))
        val opened = openResult(convert)
        assertEquals(ViewGeneratedPDFActivity::class.java.name, opened.component!!.className)
        assertEquals(album.path, opened.getStringExtra("path"))
        assertEquals("Album", opened.getStringExtra("name"))
    }

    /** The tools list of CommonActivity for [type], showing the one indexed [file], and its row tapped. */
    private fun tapInTools(type: Int, file: File): CommonActivity {
        // Indexed first, so the tools list has exactly this one row to tap.
        index(file)
        val tools: CommonActivity = screen(intent(CommonActivity::class.java).putExtra("type", type))
        rows(tools.binding.recyclerView, 1).single().performClick()
        return tools
    }

    /** Fills the page-number options dialog (number format, align, font, position, from, start, colour) and presses OK. */
    private fun numberPages(align: Int, font: Int, position: Int, from: String, start: String, colour: Int) {
        val options = dialog()
        // The first spinner is always set to item 1. colour is the id of a view in this dialog,
        // clicked to pick it, not a colour value.
        options.view<Spinner>(R.id.num_fromt_spiner).setSelection(1)
        options.view<Spinner>(R.id.align_spiner).setSelection(align)
        options.view<Spinner>(R.id.font_size_spiner).setSelection(font)
        options.view<Spinner>(R.id.position_spiner).setSelection(position)
        options.view<EditText>(R.id.frompage).setText(from)
        options.view<EditText>(R.id.startfrom).setText(start)
        options.view<View>(colour).performClick()
        options.view<View>(R.id.btn_ok).performClick()
    }

    @Test
    fun pageNumbersGoOnTheChosenPagesFromTheChosenStart() {
        val tools = tapInTools(8, pdf("Report", 4))
        // From page 2, starting at 5: page 1 stays unnumbered, and pages 2, 3 and 4 get 5, 6 and
        // 7.
        numberPages(align = 2, font = 12, position = 2, from = "2", start = "5", colour = R.id.red_color)

        val numbering = nextScreen(tools)
        // topage is the document's page count, 4. The colour extra is the colour resource
        // R.color.red, not the view id that was clicked.
        assertEquals(4, numbering.getIntExtra("topage", 0))
        assertEquals(R.color.red, numbering.getIntExtra("color", 0))
        assertTrue(tools.isFinishing)
        // The numbering screen runs the job as it opens, and Report_numbering_1 is the first
        // numbered copy.
        screen<PageNumberingActivity>(numbering)
        assertEquals(listOf("Report page 1", "Report page 2\n5", "Report page 3\n6", "Report page 4\n7"),
            pageTexts(written("Report_numbering_1.pdf")))
        // Centred: the number at the foot of the 595-wide page has its middle at the page's middle.
        val number = TextMarginFinder()
        // Only text inside the bottom 100 points of page 2, the strip where the number sits, is
        // measured. TextMarginFinder gives its left and right edges.
        PdfReaderContentParser(PdfReader(output("Report_numbering_1.pdf").path))
            .processContent(2, FilteredRenderListener(number, RegionTextRenderFilter(Rectangle(0f, 0f, 595f, 100f))))
        // Within 1 point of 297.5, half of 595.
        assertEquals(297.5f, (number.llx + number.urx) / 2, 1f)
    }

    @Test
    fun romanPageNumbersAndTheCountInTheNextName() {
        val report = pdf("Report", 3)
        // Built by hand with every option as an extra. formt holds the roman string resource, and
        // startfrom 3 makes pages 1 to 3 read III, IV and V.
        val numbering = intent(PageNumberingActivity::class.java).putExtra("path", report.path)
            .putExtra("formt", RuntimeEnvironment.getApplication().getString(R.string.roman))
            .putExtra("align", 1).putExtra("position", 1).putExtra("font", 11)
            .putExtra("frompage", 1).putExtra("topage", 3).putExtra("startfrom", 3).putExtra("color", R.color.green)
        screen<PageNumberingActivity>(numbering)
        // Here the number comes before each page's text, while in the centred test it came after.
        assertEquals(listOf("III\nReport page 1", "IV\nReport page 2", "V\nReport page 3"), pageTexts(written("Report_numbering_1.pdf")))
        // Running the same job again doesn't overwrite: the count in the name goes up, to
        // Report_numbering_2.
        screen<PageNumberingActivity>(numbering)
        assertTrue(written("Report_numbering_2.pdf").exists())
    }

    @Test
    fun pageNumbersRefuseAFromPageBeyondTheDocument() {
        val tools = tapInTools(8, pdf("Report", 2))
        // Page 3 of a two-page file gives a toast, and no numbering screen starts.
        numberPages(align = 1, font = 1, position = 1, from = "3", start = "1", colour = R.id.black_color)
        Device.run(1)
        assertEquals(tools.getString(R.string.entervalidpage), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(tools).nextStartedActivity)
    }

    @Test
    fun pageNumbersAndStampsThatFailCloseTheirProgressAndSaySo() {
        // iText opens this PDF, but its one page's size is cut short, so neither job can stamp it.
        val torn = File(storage.root, "Torn.pdf").apply { writeText("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
            "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n") }
        // Both jobs get the same torn file. Each must close its progress dialog and show the
        // read-error toast, awaited for up to ten seconds.
        for (job in listOf(intent(PageNumberingActivity::class.java).putExtra("topage", 1),
                intent(ImegeForStampActivity::class.java).putExtra("selected_stamp", "stemp_1.png"))) {
            val failed: Activity = screen(job.putExtra("path", torn.path))
            Device.run(10) { !dialog().isShowing }
            assertFalse(dialog().isShowing)
            assertEquals(failed.getString(R.string.pdf_read_error), ShadowToast.getTextOfLatestToast())
        }
    }

    /** The stamps screen for [pdf] from the Tools list, with the first stamp picked: the page picker, once it shows the rendered pages. */
    private fun pickStamp(pdf: File, pages: Int): StampSelectImageActivity {
        // Tools type 7 leads, through its one tapped row, to the stamp list, and the first stamp
        // opens the page picker.
        val stamps: StampsLogoActivity = screen(nextScreen(tapInTools(7, pdf)))
        rows(stamps.binding.recyclerView, 1).first().performClick()
        val picker: StampSelectImageActivity = screen(nextScreen(stamps))
        // Each row is one page, so the row count must match the file's page count.
        assertEquals(pages, rows(picker.binding.recyclerView, pages).size)
        return picker
    }

    /** The placing screen that [picker] opens, with the stamp where it lands; its OK starts the stamping. */
    private fun placeStamp(picker: Activity): ImegeForStampActivity2 {
        val place: ImegeForStampActivity2 = screen(nextScreen(picker))
        // Once a sticker is current, the toolbar's shareImage button moves on to the stamping
        // screen.
        Device.run(5) { place.binding.stickerView.currentSticker != null }
        place.binding.toolbar.shareImage.performClick()
        return place
    }

    /**
     * Native graphics, so the page thumbnails and the stamp are real pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedStampGoesOnEveryPage() {
        val contract = pdf("Contract", 3)
        val picker = pickStamp(contract, 3)
        // select_all marks every page, which the stamping screen receives as page_number -1.
        shadowOf(picker).clickMenuItem(R.id.select_all)
        shadowOf(picker).clickMenuItem(R.id.ok)
        val place = placeStamp(picker)

        val stamping = nextScreen(place)
        assertEquals(-1, stamping.getIntExtra("page_number", 0))
        screen<ImegeForStampActivity>(stamping)
        val stamped = written("Contract_stamp_1.pdf")
        // Every page now draws one image, the stamp, and keeps its text.
        assertEquals(listOf(1, 1, 1), pageImages(stamped))
        assertEquals(listOf("Contract page 1", "Contract page 2", "Contract page 3"), pageTexts(stamped))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStampOnAChosenPageGoesOnThatPageOnly() {
        val contract = pdf("Contract", 3)
        val picker = pickStamp(contract, 3)
        // The second row is page index 1, counted from 0.
        rows(picker.binding.recyclerView, 3)[1].performClick()
        val place = placeStamp(picker)

        val stamping = nextScreen(place)
        // The chosen page travels with its size in points, 595 x 842. That is the page size
        // iText's Document writes by default, as the renderer shadow reports it.
        assertEquals(listOf(1, 595, 842), listOf("page_number", "pageWidth", "pageHeight").map { stamping.getIntExtra(it, 0) })
        screen<ImegeForStampActivity>(stamping)
        assertEquals(listOf(0, 1, 0), pageImages(written("Contract_stamp_1.pdf")))
    }
}
