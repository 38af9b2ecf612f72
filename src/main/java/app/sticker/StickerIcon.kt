/*
 * A plain holder for one corner handle: its drawable, its corner, its action and its last-drawn
 * centre.
 */
package app.sticker

import android.graphics.drawable.Drawable
import com.pelvivik.read.all.document.pdfeditor.ela.views.stickerview.StickerIconAction

/**
 * A handle drawn on a corner of the current sticker. [gravity] names the corner: 0 left-top,
 * 1 right-top, 2 left-bottom, 3 right-bottom. Dragging the handle runs [iconEvent].
 */
class StickerIcon(val drawable: Drawable?, val gravity: Int) {
    /**
     * Starts null and is assigned by a caller.
     */
    var iconEvent: StickerIconAction? = null

    /** The handle's centre in view pixels, set each time it is drawn. */
    var x = 0f
    /**
     * x and y start at 0, so they mean nothing before the first draw.
     */
    var y = 0f
    val radius = 30f
}
