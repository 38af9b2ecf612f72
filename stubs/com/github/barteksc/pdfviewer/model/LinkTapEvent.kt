// Stand-in for com.github.barteksc.pdfviewer.model.LinkTapEvent (android-pdf-viewer): the link tapped.
package com.github.barteksc.pdfviewer.model

import com.shockwave.pdfium.PdfDocument

class LinkTapEvent(val link: PdfDocument.Link)
