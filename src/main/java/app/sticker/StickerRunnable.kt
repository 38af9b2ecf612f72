/*
 * Carries one sticker and its view so that adding the sticker can be posted and run later.
 */
package app.sticker

import com.pelvivik.read.all.document.pdfeditor.ela.views.stickerview.StickerView

/**
 * Adds [sticker] at the centre of [stickerView] once the view has been laid out and has a size.
 */
class StickerRunnable(val stickerView: StickerView, val sticker: Sticker) : Runnable {
    override fun run() {
        stickerView.addStickerImmediately(sticker, 1)
    }
}
