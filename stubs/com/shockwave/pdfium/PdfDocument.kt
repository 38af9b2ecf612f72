// Stand-in for com.shockwave.pdfium.PdfDocument (pdfium-android), only its Link: a link's target URI.
package com.shockwave.pdfium

class PdfDocument private constructor() {
    class Link(val uri: String?)
}
