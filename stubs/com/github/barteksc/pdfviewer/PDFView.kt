// Stand-in for com.github.barteksc.pdfviewer.PDFView and its Configurator (android-pdf-viewer), whose
// pdfium renderer can't load under Robolectric. The page count, the current page and the jumps come
// from the real file, read with iText; the view draws only a plain page-coloured placeholder.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.itextpdf.text.pdf.PdfReader
import java.io.File
import java.io.FileNotFoundException

class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var pageCount = 0
        private set
    var currentPage = 0
        private set
    private var nightMode = false
    private var onPageChangeListener: OnPageChangeListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        setWillNotDraw(false)
    }

    fun fromFile(file: File) = Configurator { password -> PdfReader(file.absolutePath, password) }

    fun fromUri(uri: Uri?) = Configurator { password ->
        val input = uri?.let { context.contentResolver.openInputStream(it) } ?: throw FileNotFoundException("$uri")
        input.use { PdfReader(it, password) }
    }

    /** Pages are zero-based; a page out of range is clamped to the first or last page. */
    fun jumpTo(page: Int, withAnimation: Boolean) {
        if (pageCount == 0) return
        currentPage = page.coerceIn(0, pageCount - 1)
        onPageChangeListener?.onPageChanged(currentPage, pageCount)
        invalidate()
    }

    fun setNightMode(nightMode: Boolean) {
        this.nightMode = nightMode
    }

    fun loadPages() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Night mode only turns the placeholder black here, where the library inverts the colours
        // of the rendered page.
        canvas.drawColor(if (nightMode) Color.BLACK else Color.WHITE)
    }

    inner class Configurator internal constructor(private val open: (ByteArray?) -> PdfReader) {
        private var password: String? = null
        private var nightMode = false
        private var onLoadCompleteListener: OnLoadCompleteListener? = null
        private var onErrorListener: OnErrorListener? = null
        private var onPageChangeListener: OnPageChangeListener? = null

        fun password(password: String?) = apply { this.password = password }
        fun nightMode(nightMode: Boolean) = apply { this.nightMode = nightMode }
        fun onLoad(listener: OnLoadCompleteListener?) = apply { onLoadCompleteListener = listener }
        fun onError(listener: OnErrorListener?) = apply { onErrorListener = listener }
        fun onPageChange(listener: OnPageChangeListener?) = apply { onPageChangeListener = listener }

        /** The placeholder has no links to tap, so the handler is never called. */
        fun linkHandler(linkHandler: LinkHandler?) = this

        // Layout options: the placeholder shows one page however pages are laid out.
        fun swipeHorizontal(swipeHorizontal: Boolean) = this
        fun pageSnap(pageSnap: Boolean) = this
        fun autoSpacing(autoSpacing: Boolean) = this
        fun pageFling(pageFling: Boolean) = this

        /** Reads the page count, then reports load and page 0 (or the error) on the main looper. */
        fun load() {
            val view = this@PDFView
            view.pageCount = 0
            view.currentPage = 0
            view.nightMode = nightMode
            view.onPageChangeListener = onPageChangeListener
            val pages = try {
                val reader = open(password?.toByteArray())
                try { reader.numberOfPages } finally { reader.close() }
            } catch (e: Exception) {
                mainHandler.post { onErrorListener?.onError(e) }
                return
            }
            mainHandler.post {
                view.pageCount = pages
                onLoadCompleteListener?.loadComplete(pages)
                view.jumpTo(0, false)
            }
        }
    }
}
