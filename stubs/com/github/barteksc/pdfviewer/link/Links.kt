// Stand-in for com.github.barteksc.pdfviewer.link.LinkHandler and DefaultLinkHandler (android-pdf-viewer).
package com.github.barteksc.pdfviewer.link

import android.content.Intent
import android.net.Uri
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.model.LinkTapEvent

fun interface LinkHandler {
    fun handleLinkEvent(event: LinkTapEvent)
}

/** Opens a tapped link's URI in another app. */
class DefaultLinkHandler(private val pdfView: PDFView) : LinkHandler {
    override fun handleLinkEvent(event: LinkTapEvent) {
        // Links to a page in the document, which the library jumps to, are ignored here.
        val uri = event.link.uri ?: return
        pdfView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}
