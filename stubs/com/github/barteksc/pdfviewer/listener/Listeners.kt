// Stand-in for the listener interfaces of com.github.barteksc.pdfviewer.listener (android-pdf-viewer)
// that the app hands to PDFView.Configurator.
package com.github.barteksc.pdfviewer.listener

fun interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}

fun interface OnErrorListener {
    fun onError(t: Throwable)
}

fun interface OnPageChangeListener {
    fun onPageChanged(page: Int, pageCount: Int)
}
