/*
 * Measures and draws its text with one black, anti-aliased paint of text size 48 pixels, so the
 * sticker's size follows that paint.
 */
package app.sticker

import android.graphics.Canvas
import android.graphics.Color
import android.text.TextPaint

/**
 * A sticker showing one line of text.
 */
class TextSticker(val text: String) : Sticker() {
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 48f
    }

    /**
     * The width is rounded up so the box never cuts the text; an empty string gives width 0.
     */
    override fun getWidth() = Math.ceil(paint.measureText(text).toDouble()).toInt()

    /**
     * ascent is negative, so descent minus ascent is the full line height; for example, ascent -45
     * and descent 12 give 57.
     */
    override fun getHeight() = Math.ceil((paint.descent() - paint.ascent()).toDouble()).toInt()

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        // The baseline sits at -ascent, so the top of the text lines up with y 0 of the box that
        // getHeight measures.
        canvas.drawText(text, 0f, -paint.ascent(), paint)
        canvas.restore()
    }
}
