/*
 * Progress arrives as a bare Int with no range fixed here, and results come as a mutable ArrayList
 * of bitmaps.
 */
package com.pelvivik.read.all.document.pdfeditor.pages

import android.graphics.Bitmap

/**
 * Told by PdfPagesTask when it starts, how far it is, and the page thumbnails (or that there are
 * none).
 */
interface PagesCallback {
    fun onStart()
    fun onProgress(progress: Int)
    fun onResult(bitmaps: ArrayList<Bitmap>)
    fun onEmpty()
}
