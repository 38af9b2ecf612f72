/*
 * Draws a drawable through the sticker's matrix, sized by the drawable's intrinsic width and
 * height.
 */
package app.sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * A sticker showing a drawable at its intrinsic size, such as a stamp image.
 */
class DrawableSticker(val drawable: Drawable) : Sticker() {

    override fun getWidth() = drawable.intrinsicWidth

    override fun getHeight() = drawable.intrinsicHeight

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        // Bounds are reset on every draw so the drawable fills exactly its 0,0 to width,height
        // box; a drawable with no intrinsic size reports -1 and gets empty bounds.
        drawable.setBounds(0, 0, getWidth(), getHeight())
        drawable.draw(canvas)
        canvas.restore()
    }
}
