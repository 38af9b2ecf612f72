/*
 * Checks the edge cases of PdfSplitter.splitPdf under Robolectric. A helper writes a small PDF
 * with iText into a temporary folder, one page per text. The test then gives the splitter range
 * strings that are out of bounds or backwards, and expects an empty list for each. It also clears
 * the shared PdfSplitter.isRunning flag and expects null.
 */
package app.pdfutils

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import app.ui.PdfPreferences
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream

/** What no job test reaches: the splitter's refusal of ranges past the end or backwards, and its stop on cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfToolsTest {
    /**
     * JUnit makes a new folder before each test and deletes it afterwards, so the PDFs never
     * outlive the test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /** A PDF with the given page texts. */
    private fun pdf(name: String, vararg texts: String): String {
        val file = File(tmp.root, name)
        val document = Document()
        PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        // The document starts its first page on open, so a new page goes only before the second
        // text onward; "1", "2", "3" give three pages.
        texts.forEachIndexed { i, text ->
            if (i > 0) document.newPage()
            document.add(Paragraph(text))
        }
        // Closing writes the end of the PDF; the splitter could not read the file before this.
        document.close()
        return file.path
    }

    @Test
    fun splitRejectsBadRangesAndStopsWhenCancelled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val path = pdf("doc.pdf", "1", "2", "3")
        val none = object : PdfSplitter.ProgressListener { override fun onProgress(progress: Int) {} }
        val splitter = PdfSplitter(activity, PdfPreferences(RuntimeEnvironment.getApplication()))
        // A range past the end or backwards writes nothing.
        assertEquals(emptyList<String?>(), splitter.splitPdf(activity, path, "1,4", none))
        assertEquals(emptyList<String?>(), splitter.splitPdf(activity, path, "3-2", none))
        // isRunning is shared by every splitter, so the finally block sets it back to true;
        // otherwise later tests in the same run would find the splitter stopped.
        PdfSplitter.isRunning = false
        try {
            assertNull(splitter.splitPdf(activity, path, "1,2,3", none))
        } finally {
            PdfSplitter.isRunning = true
        }
    }
}
