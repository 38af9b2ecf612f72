/*
 * Replaces, with Robolectric shadows, platform pieces that have no host implementation.
 * PdfRenderer loads a pdfbox PDDocument once, and each page reaches that document through
 * Shadow.extract of its renderer. The media scanner goes through Device.scan into the shared
 * media-store list, and ContextImpl's URI grants are recorded by package. A page must be opened
 * through openPage so that its shadow constructor finds the renderer's loaded document.
 */
package app.host

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.FileInputStream
import java.nio.ByteBuffer
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.util.ReflectionHelpers.callConstructor

/**
 * Android's PdfRenderer, which draws with pdfium on a device, as the host gives it: the file behind
 * the descriptor is read with pdfbox-android, which gives the page count and sizes and draws pages.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    private lateinit var input: ParcelFileDescriptor
    lateinit var document: PDDocument

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        // pdfbox-android loads its resources through this context, so it is set before any
        // document loads.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        val channel = FileInputStream(input.fileDescriptor).channel
        val bytes = ByteBuffer.allocate(channel.size().toInt())
        // Each read fills the buffer at the file offset equal to the bytes already read, without
        // moving the descriptor's own offset. The loop stops when the buffer is full or a read
        // returns 0 or -1 at the end of the file.
        while (bytes.hasRemaining() && channel.read(bytes, bytes.position().toLong()) > 0) continue
        // Kept so that close releases the descriptor together with the document.
        this.input = input
        document = PDDocument.load(bytes.array())
    }

    @Implementation
    fun getPageCount() = document.numberOfPages

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page {
        if (index !in 0 until document.numberOfPages) throw IllegalArgumentException("Invalid page index")
        // Builds a real PdfRenderer.Page through its (renderer, index) constructor, which the page
        // shadow below intercepts.
        return callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType, index))
    }

    @Implementation
    fun close() {
        document.close()
        input.close()
    }
}

/** A page of [ShadowPdfRenderer]: its size in points as pdfium gives it (the crop box, turned with the page), and its drawing. */
@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {
    private lateinit var owner: ShadowPdfRenderer
    private var pageIndex = 0
    private var pageWidth = 0
    private var pageHeight = 0

    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
        owner = Shadow.extract(renderer)
        pageIndex = index
        val page = owner.document.getPage(index)
        // A rotation of 90 or 270 swaps width and height: a 595 x 842 crop box turned by 90 gives
        // 842 x 595. toInt drops any fraction.
        val turned = page.rotation % 180 != 0
        pageWidth = (if (turned) page.cropBox.height else page.cropBox.width).toInt()
        pageHeight = (if (turned) page.cropBox.width else page.cropBox.height).toInt()
    }

    @Implementation
    fun getIndex() = pageIndex

    @Implementation
    fun getWidth() = pageWidth

    @Implementation
    fun getHeight() = pageHeight

    /**
     * Without a transform the page is scaled to fill the clip (or the whole bitmap), as on a device;
     * like pdfium, it draws over what the bitmap holds (the paint that pdfbox clears the page with is clear).
     */
    @Implementation
    fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        // renderMode is never read; only the clip and the transform decide where the page lands.
        val clip = destClip ?: Rect(0, 0, destination.width, destination.height)
        val canvas = Canvas(destination)
        val paint = Paint().apply { color = Color.TRANSPARENT }
        canvas.clipRect(clip)
        // A given transform maps page points straight to bitmap pixels, so pdfbox draws at scale
        // 1.
        if (transform != null) {
            canvas.concat(transform)
            PDFRenderer(owner.document).renderPageToGraphics(pageIndex, paint, canvas, 1f, 1f)
        } else {
            canvas.translate(clip.left.toFloat(), clip.top.toFloat())
            // Otherwise each axis is stretched to the clip on its own. A 595 x 842 page in a 119 x
            // 168 clip draws at 0.2 across and about 0.1995 down.
            PDFRenderer(owner.document).renderPageToGraphics(pageIndex, paint, canvas,
                clip.width() / pageWidth.toFloat(), clip.height() / pageHeight.toFloat())
        }
    }

    /**
     * A page has nothing of its own to free; the document closes with the renderer.
     */
    @Implementation
    fun close() {}
}

/**
 * The media scanner as a device runs it: each scanned file is listed in the device's media store,
 * and the app's listener hears of it on another thread with the file's content URI.
 */
@Implements(MediaScannerConnection::class)
class ShadowMediaScanner {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?,
                     callback: MediaScannerConnection.OnScanCompletedListener?) {
            // Each path is listed on the caller's thread before its callback starts, and every
            // callback runs on a new thread of its own. mimeTypes is not read, and a path with no
            // file reaches the callback with a null URI.
            for (path in paths) {
                val uri = Device.scan(path)
                if (callback != null) Thread { callback.onScanCompleted(path, uri) }.start()
            }
        }
    }
}

/**
 * The URI grants that the app hands out itself (Context.grantUriPermission), as the device keeps
 * them: the apps given access, in [granted]. Registered by the tests that ask for them.
 */
@Implements(className = "android.app.ContextImpl")
class ShadowUriGrants : ShadowContextImpl() {
    @Implementation
    fun grantUriPermission(toPackage: String, uri: Uri, modeFlags: Int) {
        // Only the package is kept; the URI and the mode flags are dropped. The list lives in a
        // companion, so it outlasts any single test.
        granted += toPackage
    }

    companion object {
        val granted = mutableListOf<String>()
    }
}
