package app.pdfutils

import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdfwriter.COSWriter
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Opens the PDF at path, exposes its document information dictionary, and writes the document back
 * to the same path: into a temporary file beside it first, which then replaces the original.
 */
class PdfMetadataEditor(path: String) {
    val path: String
    val document : PDDocument
    val info : PDDocumentInformation

    init {
        this.path = path
        document = PDDocument.load(
            File(path).absoluteFile,
            MemoryUsageSetting.setupTempFileOnly()
        )

        // When the document has no info object, the trailer's dictionary is used, or an empty one
        // is created and attached to the trailer. This way info is never null after init.
        info = document.documentInformation
    }

    @Throws(IOException::class)
    fun saveDocument() {
        // Store the creation and modification dates again before writing
        info.cosObject.setItem(COSName.CREATION_DATE, info.cosObject.getDictionaryObject(COSName.CREATION_DATE))
        info.cosObject.setItem(COSName.MOD_DATE, info.cosObject.getDictionaryObject(COSName.MOD_DATE))

        // Output goes to a new file beside the original, so a failed write leaves the original whole.
        val file = File(path)
        val temp = File.createTempFile("metadata", ".tmp", file.absoluteFile.parentFile)
        val stream = BufferedOutputStream(FileOutputStream(temp))
        if (document.document.isClosed) {
            throw IOException("Cannot save a document which has been closed")
        }
        val writer = COSWriter(stream)
        try {
            writer.write(document)
        } catch (e: Exception) {
            temp.delete()
            throw e
        } finally {
            writer.close()
        }
        if (!temp.renameTo(file)) {
            temp.delete()
            throw IOException("Cannot replace $path")
        }
    }
}
