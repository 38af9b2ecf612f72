/*
 * Robolectric tests for each PDF tool in the Tools tab, each run through CommonActivity started
 * with a numeric type (as used here: 1 images from pages, 2 extract images, 3 extract text, 4
 * organize, 5 lock, 9 metadata, 10 compress, 11 unlock). pdf() writes real files with iText into
 * the temporary storage root, tool() starts the screen and indexes them through PdfIndexer, and
 * tap() picks a file by its title, after which dialogs, result screens or the password screen take
 * over. Outputs are checked under the Documents folder in output, in the files' own bytes and
 * text, and in the indexed rows that rows() reads. Every test depends on setUp having prepared the
 * device storage first.
 */
package app.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.PdfIndexer
import app.browse2.PdfFilter
import app.browse2.PdfPickerAdapter
import app.host.Device
import app.host.ShadowUriGrants
import app.ui.PdfFileUtils
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.Paragraph
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfArray
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ConvertPdfToImgActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ExtrectTextNewActivity
import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataActivity
import com.pelvivik.read.all.document.pdfeditor.ela.OrganizePageActivity
import com.pelvivik.read.all.document.pdfeditor.ela.PasswordActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import java.io.ByteArrayOutputStream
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Tools tab's jobs on one PDF: CommonActivity started with the tool's `type`, then the screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class ToolsJobsTest {
    /**
     * A new directory for every test; setUp makes it the device's storage root.
     */
    @get:Rule
    val storage = TemporaryFolder()

    /**
     * Lazy, so the folder is resolved on first use inside a test, after setUp has run.
     */
    private val output by lazy {
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "SR PDF Reader")
    }

    @Before
    fun setUp() {
        Device.setUp(storage.root)
        Device.grantStorage(true)
        restorePurchases()
    }

    /** A PDF on the device with one page a text (and a large photo on the first page, if asked). */
    private fun pdf(name: String, vararg pages: String, photo: Boolean = false): String {
        // Files are written straight into the storage root, where the app's indexing and listing
        // look for them.
        val file = File(storage.root, name)
        val document = Document()
        PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        pages.forEachIndexed { i, text ->
            if (i > 0) document.newPage()
            document.add(Paragraph(text))
        }
        if (photo) {
            // A 400×300 bitmap with seeded random red values: the same picture every run, and
            // noise that compresses poorly, so the photo stays large in the file.
            val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
            val random = java.util.Random(1)
            for (x in 0 until 400) for (y in 0 until 300) bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), 90, 40))
            // Quality 100 keeps the JPEG at its largest, leaving the compress tool something to
            // shrink.
            val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The image is added after the texts; the tests ask for it only with a single text, so
            // it lands on that page.
            document.add(Image.getInstance(jpeg.toByteArray()))
        }
        document.close()
        // Returns the path that the tests index and then check.
        return Device.list(file)
    }

    private fun texts(path: String, password: String? = null): List<String> {
        // A null password opens the file without one; otherwise its bytes are tried as the user
        // password.
        val reader = PdfReader(path, password?.toByteArray())
        // Pages are numbered from 1 in iText; the reader is closed only after every page's text
        // has been taken.
        return (1..reader.numberOfPages).map { PdfTextExtractor.getTextFromPage(reader, it) }.also { reader.close() }
    }

    /**
     * Takes the first value the DAO flow emits, a snapshot of the indexed rows as they are now.
     */
    private fun rows(screen: CommonActivity) = runBlocking { screen.viewModel.detailsDao.allDetails().first() }

    /** The tool screen of [type] as the Tools tab starts it, once the app has indexed [pdfs] and marked the locked ones. */
    private fun tool(type: Int, vararg pdfs: String): CommonActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonActivity::class.java).putExtra("type", type)
        val screen = Robolectric.buildActivity(CommonActivity::class.java, intent).setup().get()
        // Each file is indexed the way the app handles a scanned file; -1L is passed for every
        // file.
        pdfs.forEach { PdfIndexer.handleScannedFile(screen, screen.coroutineScope, screen.viewModel, it, -1L) }
        Device.run(10) {
            // Waits until there is one row per file and each row's pdfType matches the file's real
            // encryption status, so locked files are already marked before the list is read.
            rows(screen).let { r -> r.size == pdfs.size && r.all { it.pdfType == PdfFileUtils.getEncryptionStatus(File(it.path)) } }
        }
        // The tool's list fills from those rows separately, so the test also waits for the adapter
        // to have entries.
        Device.run(5) { screen.adapter.pdfList.isNotEmpty() }
        return screen
    }

    private fun listed(screen: CommonActivity) = screen.adapter.pdfList.map { it.name }

    private fun holders(list: RecyclerView): List<RecyclerView.ViewHolder> {
        // An exact 1080×1920 measure and layout make the RecyclerView create and bind its children
        // without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only the holders of laid-out children are returned, that is, the rows that fit on
        // screen.
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    /** The row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling alone does not bind the row; the layout in holders() does, so
        // findViewHolderForAdapterPosition can find it.
        list.scrollToPosition(position)
        holders(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the list row of the file named [name]. */
    private fun tap(screen: CommonActivity, name: String) {
        holders(screen.binding.recyclerView).filterIsInstance<PdfPickerAdapter.PdfViewHolder>()
            .single { it.binding.itemTitleText.text.toString() == name }.itemView.performClick()
    }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** What [screen] shares: the intent inside the chooser it starts. */
    private fun shared(screen: Activity): Intent = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT)!!

    /** The content URI that the app's FileProvider gives a file of the device storage, decoded. */
    private fun contentUri(file: File) =
        "content://${RuntimeEnvironment.getApplication().packageName}.fileprovider/external/${file.relativeTo(storage.root).invariantSeparatorsPath}"

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    private fun Dialog.type(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }

    /** The password screen that [screen] starts for its result, filled in and submitted; its result goes back. */
    private fun submitPassword(screen: CommonActivity, password: String, confirm: String?) {
        // The tool must have asked the password screen for a result; anything else fails here.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PasswordActivity::class.java.name, request.intent.component!!.className)
        // The password screen is built from the requested intent, so it gets the extras the tool
        // sent.
        val passwordScreen = Robolectric.buildActivity(PasswordActivity::class.java, request.intent).setup().get()
        passwordScreen.binding.passwordInput.setText(password)
        // Unlock passes no confirmation and leaves that field untouched.
        confirm?.let { passwordScreen.binding.confirmPasswordInput.setText(it) }
        passwordScreen.binding.submitButton.performClick()
        // The screen finishes only when the input is accepted, so a rejected password fails here.
        assertTrue(passwordScreen.isFinishing)
        val result = shadowOf(passwordScreen)
        // The password screen's result code and data are handed back to the tool screen, which
        // runs its result handling as if the screen had closed.
        shadowOf(screen).receiveResult(request.intent, result.resultCode, result.resultIntent)
    }

    @Test
    fun theToolsListShowsWhatASearchFinds() {
        val screen = tool(3, pdf("İİ notes.pdf", "text"), pdf("Budget.pdf", "sums"))
        // PdfFilter runs on the adapter and fills filteredPdfs; only the name containing the query
        // stays.
        PdfFilter(screen.adapter).filter("notes")
        Device.run(5) { screen.adapter.filteredPdfs.size == 1 }
        // The bound titles drop the .pdf extension and keep the name's other characters as they
        // are.
        assertEquals(listOf("İİ notes"), holders(screen.binding.recyclerView).filterIsInstance<PdfPickerAdapter.PdfViewHolder>()
            .map { it.binding.itemTitleText.text.toString() })
    }

    @Test
    fun extractTextWritesTheNamedTextFileShowsItAndSharesIt() {
        val screen = tool(3, pdf("Notes.pdf", "first page", "second page"))
        tap(screen, "Notes")
        // The dialog's name becomes the text file's name; .txt is added to it.
        dialog().type(R.id.name, "notes text")
        dialog().click(R.id.okButton)

        val reader: ExtrectTextNewActivity = screen(openResult(screen))
        val text = File(output, "PDF Text/notes text.txt")
        // Each page's text is followed by a line break, so two pages give "first page\nsecond
        // page\n".
        assertEquals("first page\nsecond page\n", text.readText())
        Device.run(5) { reader.binding.contentText.text.isNotEmpty() }
        assertEquals("first page\nsecond page\n", reader.binding.contentText.text.toString())
        // The reader screen's title is the file's full name, extension included.
        assertEquals("notes text.txt", reader.binding.toolbar.titleText.text.toString())

        reader.binding.toolbar.shareImage.performClick()
        val share = shared(reader)
        // The share carries the text file as a content URI of type text/plain.
        assertEquals("text/plain", share.type)
        assertEquals(contentUri(text), Uri.decode(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString()))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pdfToImagesWritesOneImagePerPageAndShowsThem() {
        val screen = tool(1, pdf("Slides.pdf", "first", "second", "third"))
        tap(screen, "Slides")

        val shown: ConvertPdfToImgActivity = screen(openResult(screen))
        // One PNG per page, named after the PDF with the page number from 1: Slides_1.png to
        // Slides_3.png.
        val images = (1..3).map { File(output, "PDF Image/Slides_$it.png") }
        // The result screen lists the files in page order.
        assertEquals(images, shown.adapter.items.map { it.file })
        assertEquals(3, holders(shown.binding.recyclerView).size)
        for (image in images) BitmapFactory.decodeFile(image.path).let {
            // iText's default page is A4, 595×842 points, and each image comes out at that many
            // pixels with a white corner where the page has no text.
            assertEquals(listOf(595, 842, Color.WHITE), listOf(it.width, it.height, it.getPixel(0, 0)))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [ShadowUriGrants::class])
    fun extractedImagesAreSharedAsContentUris() {
        val screen = tool(2, pdf("Photo.pdf", "holiday", photo = true))
        tap(screen, "Photo")

        val shown: ConvertPdfToImgActivity = screen(openResult(screen))
        assertEquals(1, shown.adapter.items.size)
        // Select all marks every extracted image, so the share includes each one.
        shadowOf(shown).clickMenuItem(R.id.select_all)
        mailApp(Intent.ACTION_SEND_MULTIPLE, "image/jpeg")
        shown.binding.toolbar.shareImage.performClick()
        val share = shared(shown)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertTrue(share.type!!.startsWith("image/"))
        // The shared URIs are compared, decoded, with the FileProvider URIs of the listed files in
        // the same order.
        assertEquals(shown.adapter.items.map { contentUri(it.file) },
            share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { Uri.decode(it.toString()) })
        // Read access goes to the app chosen in the chooser only, not to every app that could take the images.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        // ShadowUriGrants records grants made to other apps, and the list stays empty.
        assertEquals(emptyList<String>(), ShadowUriGrants.granted)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun extractImagesEndsAsAFailureWhenAnImageCannotBeRead() {
        val path = pdf("Photo.pdf", "holiday", photo = true)
        // After the photo comes an image in Lab colours, which the extraction can't convert.
        PdfStamper(PdfReader(File(path).readBytes()), FileOutputStream(path), '\u0000', true).apply {
            // A 2×2 image with 3 components of 8 bits needs 2·2·3 = 12 bytes of samples.
            val lab = Image.getInstance(2, 2, 3, 8, ByteArray(12))
            lab.additional = PdfDictionary().apply {
                // The colour space is a Lab array with its white point dictionary.
                put(PdfName.COLORSPACE, PdfArray(PdfName.LAB).apply { add(PdfDictionary().apply { put(PdfName.WHITEPOINT, PdfArray(floatArrayOf(0.95f, 1f, 1.09f))) }) })
            }
            // The matrix 20,0,0,20 draws the image as a 20-point square at (50, 50) on page 1.
            getOverContent(1).addImage(lab, 20f, 0f, 0f, 20f, 50f, 50f)
            close()
        }
        val screen = tool(2, path)
        tap(screen, "Photo")
        val none = screen.getString(R.string.no_any_image_found_in_this_pdf)
        // A single image that cannot be read makes the whole extraction end with the no-image
        // toast.
        Device.run(10) { ShadowToast.getTextOfLatestToast() == none }
        assertEquals(none, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun extractTextFromADamagedPageEndsWithTheReadError() {
        val path = pdf("Torn.pdf", "torn page")
        // The page's content is a number where its stream should be.
        PdfStamper(PdfReader(File(path).readBytes()), FileOutputStream(path)).apply {
            // Page 1's Contents entry becomes the number 7, which the text extraction cannot read
            // as content.
            reader.getPageN(1).put(PdfName.CONTENTS, PdfNumber(7))
            close()
        }
        val screen = tool(3, path)
        tap(screen, "Torn")
        dialog().type(R.id.name, "torn text")
        dialog().click(R.id.okButton)
        // The dialog shown right after OK is the progress dialog, kept to check that it is
        // dismissed.
        val progress = dialog()

        val error = screen.getString(R.string.pdf_read_error)
        Device.run(10) { ShadowToast.getTextOfLatestToast() == error }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        // On the read error the progress dialog is dismissed and no text file is left behind.
        assertFalse(progress.isShowing)
        assertFalse(File(output, "PDF Text/torn text.txt").exists())
    }

    @Test
    fun extractTextNeverOverwritesAnExistingTextFile() {
        val screen = tool(3, pdf("Notes.pdf", "new text"))
        // A text file with the name about to be typed already exists, holding "kept".
        val text = File(output, "PDF Text/old.txt").apply { parentFile!!.mkdirs(); writeText("kept") }
        tap(screen, "Notes")
        val nameDialog = dialog()
        nameDialog.type(R.id.name, "old")
        nameDialog.click(R.id.okButton)
        Device.run(2)
        // The name dialog stays open so another name can be typed, and the existing file's text is
        // unchanged.
        assertTrue(nameDialog.isShowing)
        assertEquals(screen.getString(R.string.file_name_exist), ShadowToast.getTextOfLatestToast())
        assertEquals("kept", text.readText())
    }

    /** Organize pages from the Tools list: the app renders the page thumbnails and opens the organize screen with them. */
    private fun organize(path: String): OrganizePageActivity {
        val screen = tool(4, path)
        // The list shows titles without the extension, so the file's name without .pdf is tapped.
        tap(screen, File(path).nameWithoutExtension)
        return screen(nextScreen(screen))
    }

    @Test
    fun organizePagesShowsThePagesAndWritesTheNewOrderWithoutTheDeletedPage() {
        val screen = organize(pdf("Pages.pdf", "one", "two", "three"))
        // One thumbnail per page of the three.
        assertEquals(3, holders(screen.binding.recyclerView).size)
        fun numbers() = (0 until screen.adapter.itemCount).map { row(screen.binding.recyclerView, it).findViewById<TextView>(R.id.pageNumber).text.toString() }
        // The size label is the file_size string, a space, then the first bitmap's byte count as
        // PdfFileUtils formats it.
        assertEquals("${screen.getString(R.string.file_size)} ${PdfFileUtils.formatFileSize(screen.adapter.bitmaps[0].byteCount.toLong())}",
            row(screen.binding.recyclerView, 0).findViewById<TextView>(R.id.file_siza).text.toString())
        row(screen.binding.recyclerView, 2).performClick()
        // 99999999999 is larger than an Int can hold (2147483647) and is rejected as an invalid
        // page.
        dialog().type(R.id.pageNumberEditText, "99999999999")
        dialog().click(R.id.moveButton)
        assertEquals(screen.getString(R.string.invalidpage), ShadowToast.getTextOfLatestToast())
        // The spaces around 1 are accepted; page three and page one swap, giving three, two, one.
        dialog().type(R.id.pageNumberEditText, " 1 ")
        dialog().click(R.id.moveButton)
        // The two swapped pages are shown in their new places, each row numbered by its place.
        assertEquals(listOf(" 1", " 2", " 3"), numbers())
        // Deleting the row at index 1 removes "two", leaving three, one, renumbered " 1", " 2".
        row(screen.binding.recyclerView, 1).findViewById<View>(R.id.delete).performClick()
        dialog().click(R.id.confirmButton)
        assertEquals(listOf(" 1", " 2"), numbers())
        shadowOf(screen).clickMenuItem(R.id.ok)

        // The saved file is numbered 1 and holds the pages in the shown order.
        assertEquals(listOf("three", "one"), texts(File(output, "Pages_rearrange_1.pdf").path))
        // The counter read with a default of 1 reads 2 after the first save, so the next file gets
        // the next number.
        assertEquals(2, screen.saveValues.prefs.getInt("rearrange_count", 1))
    }

    @Test
    fun organizePagesWritesNothingForAnUnchangedOrder() {
        val screen = organize(pdf("Pages.pdf", "one", "two"))
        shadowOf(screen).clickMenuItem(R.id.ok)
        assertEquals(screen.getString(R.string.not_any_change_found), ShadowToast.getTextOfLatestToast())
        // An unchanged order writes no file and only shows a toast.
        assertFalse(File(output, "Pages_rearrange_1.pdf").exists())
    }

    @Test
    fun lockProtectsTheFileWithThePasswordAndMarksItLocked() {
        val path = pdf("Plan.pdf", "secret plan")
        val screen = tool(5, path, Device.addPdf(File(storage.root, "Locked.pdf"), "secret"))
        // The lock tool lists only unlocked files, so the locked one indexed with it is left out.
        assertEquals(listOf("Plan"), listed(screen))
        tap(screen, "Plan")
        submitPassword(screen, "1234", "1234")

        // The re-indexed row for Plan turns from -1 to 0, the value these tests see on locked
        // files.
        Device.run(5) { rows(screen).first { it.name == "Plan" }.pdfType == 0 }
        assertEquals(0, rows(screen).first { it.name == "Plan" }.pdfType)
        // Opening without a password now fails with BadPasswordException, while the password
        // "1234" reads the same text.
        assertTrue(runCatching { PdfReader(path) }.exceptionOrNull() is BadPasswordException)
        assertEquals(listOf("secret plan"), texts(path, "1234"))
    }

    @Test
    fun lockNeedsTheSamePasswordTwice() {
        val screen = tool(5, pdf("Plan.pdf", "secret plan"))
        tap(screen, "Plan")
        val request = shadowOf(screen).nextStartedActivityForResult
        val passwordScreen = Robolectric.buildActivity(PasswordActivity::class.java, request.intent).setup().get()
        passwordScreen.binding.passwordInput.setText("1234")
        passwordScreen.binding.confirmPasswordInput.setText("4321")
        passwordScreen.binding.submitButton.performClick()
        // Different passwords keep the password screen open with a toast, so no result goes back.
        assertFalse(passwordScreen.isFinishing)
        assertEquals(passwordScreen.getString(R.string.passwordnotmatch), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unlockRemovesThePasswordAndMarksTheFileOpen() {
        val path = Device.addPdf(File(storage.root, "Locked.pdf"), "secret")
        val screen = tool(11, path, pdf("Plan.pdf", "open plan"))
        // The unlock tool lists only the locked file.
        assertEquals(listOf("Locked"), listed(screen))
        tap(screen, "Locked")
        submitPassword(screen, "secret", null)

        Device.run(5) { rows(screen).all { it.pdfType == -1 } }
        // Both rows then read -1, the value of an open file.
        assertEquals(listOf(-1, -1), rows(screen).map { it.pdfType })
        assertEquals(listOf("page of Locked.pdf"), texts(path))
        // The unlocked file replaces the locked one in place: the storage root still holds only
        // the two files.
        assertEquals(setOf("Locked.pdf", "Plan.pdf"), storage.root.list()!!.toSet())
    }

    @Test
    fun unlockWithAWrongPasswordLeavesTheFileLocked() {
        val path = Device.addPdf(File(storage.root, "Locked.pdf"), "secret")
        val screen = tool(11, path)
        tap(screen, "Locked")
        submitPassword(screen, "guess", null)

        assertEquals(screen.getString(R.string.pdf_read_error), ShadowToast.getTextOfLatestToast())
        // A wrong password leaves the file encrypted with its old password and its row still 0.
        assertEquals(listOf("page of Locked.pdf"), texts(path, "secret"))
        assertEquals(0, rows(screen).single().pdfType)
    }

    @Test
    fun aLockedFileIsRefusedByTheOtherTools() {
        val screen = tool(3, Device.addPdf(File(storage.root, "Locked.pdf"), "secret"))
        tap(screen, "Locked")
        assertEquals(screen.getString(R.string.remove_password_first), ShadowToast.getTextOfLatestToast())
        // A locked file only gets the toast; no name dialog opens.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun editMetadataWritesTheFieldsIntoTheFile() {
        val path = pdf("Book.pdf", "chapter")
        val screen = tool(9, path)
        tap(screen, "Book")
        val next = shadowOf(screen).nextStartedActivity
        val editor = Robolectric.buildActivity(MetaDataActivity::class.java, next).setup().get()
        // A click listener on the save button shows the screen has finished loading the file's
        // metadata.
        Device.run(5) { editor.binding.toolbar.shareImage.hasOnClickListeners() }
        with(editor.binding) {
            titleInput.setText("A title")
            producerInput.setText("A producer")
            authorInput.setText("An author")
            keywordsInput.setText("pdf, test")
            subjectInput.setText("A subject")
            toolbar.shareImage.performClick()
        }
        val saved = editor.getString(R.string.pdf_metadata_saved)
        Device.run(5) { ShadowToast.getTextOfLatestToast() == saved }
        assertEquals(saved, ShadowToast.getTextOfLatestToast())

        val info = PdfReader(path).info
        // Title, author, keywords and subject are read back from the file's info dictionary.
        assertEquals(listOf("A title", "An author", "pdf, test", "A subject"),
            listOf(info["Title"], info["Author"], info["Keywords"], info["Subject"]))
    }

    /** The metadata screen opened on [path], its fields filled with [author] as the author, and saved. */
    private fun saveMetadata(path: String, author: String): MetaDataActivity {
        // The metadata screen is built directly with the path extra, without the tool list.
        val intent = Intent(RuntimeEnvironment.getApplication(), MetaDataActivity::class.java).putExtra("path", path)
        val editor = Robolectric.buildActivity(MetaDataActivity::class.java, intent).setup().get()
        Device.run(5) { editor.binding.toolbar.shareImage.hasOnClickListeners() }
        with(editor.binding) {
            titleInput.setText("A title")
            producerInput.setText("A producer")
            authorInput.setText(author)
            keywordsInput.setText("pdf")
            subjectInput.setText("A subject")
            toolbar.shareImage.performClick()
        }
        return editor
    }

    @Test
    fun editMetadataThatCannotBeSavedKeepsTheFile() {
        val path = pdf("Book.pdf", "chapter")
        // Opens without a password; changes need the owner password, which the app doesn't have.
        PdfStamper(PdfReader(File(path).readBytes()), FileOutputStream(path)).apply {
            // A null user password with an owner password lets the file open freely, but a writer
            // needs the owner password, which the app has not got; only printing is allowed, with
            // 128-bit encryption.
            setEncryption(null, "owner".toByteArray(), PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128)
            close()
        }
        val before = File(path).readBytes()
        val editor = saveMetadata(path, "An author")
        val failed = editor.getString(R.string.pdf_metadata_saved_failed)
        Device.run(5) { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        // A failed save leaves the file byte for byte as it was.
        assertTrue(before.contentEquals(File(path).readBytes()))
    }

    @Test
    fun editMetadataSavesNothingWithAnEmptyField() {
        val path = pdf("Book.pdf", "chapter")
        val before = File(path).readBytes()
        // An author of one space counts as empty; the save stops with the author toast and nothing
        // is written.
        val editor = saveMetadata(path, " ")
        Device.run(2)
        assertEquals(editor.getString(R.string.enter_Author_name), ShadowToast.getTextOfLatestToast())
        assertTrue(before.contentEquals(File(path).readBytes()))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun compressWritesASmallerCopyThatTheHomeListShows() {
        val path = pdf("Photo.pdf", "holiday", photo = true)
        val screen = tool(10, path)
        tap(screen, "Photo")
        dialog().click(R.id.compressButton)

        val compressed = File(output, "Photo_compress.pdf")
        // The result dialog is the one with a reduceText view; the test waits for it before
        // checking the copy.
        Device.run(20) { dialog().findViewById<View>(R.id.reduceText) != null }
        // The copy is smaller than the original and not empty.
        assertTrue(compressed.length() in 1 until File(path).length())
        // Compressing keeps the page's text.
        assertEquals(listOf("holiday"), texts(compressed.path))
        assertEquals("Photo_compress", dialog().findViewById<TextView>(R.id.titleText).text.toString())
        // The copy is also listed on the home screen under its new name.
        assertTrue("Photo_compress" in homeList("Photo_compress"))
    }

    @Test
    fun compressKeepsTheOriginalWhenNothingShrinks() {
        val path = pdf("Notes.pdf", "plain text")
        val screen = tool(10, path)
        tap(screen, "Notes")
        dialog().click(R.id.compressButton)

        Device.run(20) { dialog().findViewById<View>(R.id.reduceText) != null }
        // With nothing to shrink, the copy holds the same bytes as the original.
        assertTrue(File(path).readBytes().contentEquals(File(output, "Notes_compress.pdf").readBytes()))
        // The reduction then reads 0% followed by the reduce string.
        assertEquals("0%" + screen.getString(R.string.reduce), dialog().findViewById<TextView>(R.id.reduceText).text.toString())
    }
}
