package app.pdfutils

import ab.a_2
import ab.b_2
import va.d_2
import va.j_2
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashSet

/**
 * Opens the PDF at path, exposes its document information dictionary, and writes the document back
 * to the same path.
 */
class PdfMetadataEditor(path: String) {
    val path: String
    val document : a_2
    val info : b_2

    init {
        this.path = path
        document = a_2.b(
            File(path).absoluteFile,
            xa.a_2(false, true, 0L)
        )

        // When the document has no info object, the trailer's dictionary is used, or an empty one
        // is created and attached to the trailer. This way info is never null after init.
        if (document.b == null) {
            val trailer = document.a.f
            var infoDict = trailer.C0(j_2.K0)
            if (infoDict == null) {
                infoDict = d_2()
                trailer.Z0(infoDict, j_2.K0)
            }
            document.b = b_2(infoDict)
        }
        info = document.b
    }

    @Throws(IOException::class)
    fun saveDocument() {
        // Store the creation and modification dates again before writing
        info.a.S0(j_2.L, info.a.F0(j_2.L))
        info.a.S0(j_2.W0, info.a.F0(j_2.W0))

        // Output goes to the same file the document was read from.
        val file = File(path)
        val stream = BufferedOutputStream(FileOutputStream(file))
        if (document.a.j) {
            throw IOException("Cannot save a document which has been closed")
        }
        // Each pending entry is run and the set is then emptied before the document is written.
        for (pending in document.e as HashSet<hb.a_2>) {
            pending.a()
        }
        document.e.clear()
        val writer = za.b_2(stream)
        try {
            writer.r(document)
        } finally {
            writer.close()
        }
    }
}
