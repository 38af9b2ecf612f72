/*
 * Both methods delegate to the view. Move calls zoomAndRotateCurrentSticker, which pivots on the
 * midPoint set at touch-down, and up reports only when a sticker is current.
 */
package com.pelvivik.read.all.document.pdfeditor.ela.views.stickerview

import android.view.MotionEvent

/**
 * The scale icon's action: dragging the icon scales and rotates the current sticker about its
 * centre, and letting go reports the zoom as finished.
 */
class StickerIconAction {
    fun onActionMove(view: StickerView, event: MotionEvent) {
        view.zoomAndRotateCurrentSticker(event)
    }

    fun onActionUp(view: StickerView) {
        view.currentSticker?.let { view.stickerListener?.onStickerZoomFinished(it) }
    }
}
