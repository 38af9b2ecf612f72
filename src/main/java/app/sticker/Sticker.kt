/*
 * Base type for placed items. Subclasses give a size and draw in their own coordinates, and the
 * shared matrix maps those into view coordinates. contains and getCorners apply that mapping, or
 * its inverse, to the box from 0,0 to width,height. getCurrentScale and getCurrentAngle read the
 * mapping back.
 */
package app.sticker

import android.graphics.Canvas
import android.graphics.Matrix

/**
 * An item placed on a StickerView. Its content is drawn in its own size, from (0, 0) to
 * (getWidth(), getHeight()), through [matrix], which holds where the user moved, scaled and
 * rotated it.
 */
abstract class Sticker {
    @JvmField
    val matrix = Matrix()

    /**
     * A scratch buffer for Matrix.getValues, shared by both readers, each of which refills it
     * before use.
     */
    private val values = FloatArray(9)

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    /** Draws the content in its own coordinates; the caller has applied [matrix]. */
    abstract fun draw(canvas: Canvas)

    /** The scale held by [matrix], whatever its rotation. For example, 1.5 after a pinch to 150%. */
    fun getCurrentScale(matrix: Matrix): Float {
        matrix.getValues(values)
        // For scale s and rotation r, MSCALE_X is s·cos r and MSKEW_Y is s·sin r, so their
        // hypotenuse is s. For example, s 2 at 90° gives 0 and 2, hence 2. The argument matrix is
        // read, not the field.
        return Math.hypot(values[Matrix.MSCALE_X].toDouble(), values[Matrix.MSKEW_Y].toDouble()).toFloat()
    }

    /** The rotation of [matrix] in degrees, clockwise on screen as positive. */
    fun getCurrentAngle(): Float {
        matrix.getValues(values)
        // MSKEW_X holds -s·sin r, so atan2 gives -r and the negation returns r. For example, a 90°
        // turn reads atan2(-1, 0) = -90 and is returned as 90.
        return -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X].toDouble(), values[Matrix.MSCALE_X].toDouble())).toFloat()
    }

    /** Whether the view point (x, y) falls on the sticker as it is placed now. */
    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        // A matrix with zero scale has no inverse, and then no point counts as inside.
        if (!matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        // Both ranges include their ends. For example, a 100 by 50 sticker moved by (200, 300)
        // maps the view point (250, 320) to (50, 20), which is inside.
        return point[0] in 0f..getWidth().toFloat() && point[1] in 0f..getHeight().toFloat()
    }

    /** The placed corners as x, y pairs: left-top, right-top, left-bottom, right-bottom. */
    fun getCorners(): FloatArray {
        val w = getWidth().toFloat()
        val h = getHeight().toFloat()
        val corners = floatArrayOf(0f, 0f, w, 0f, 0f, h, w, h)
        // For a 100 by 50 sticker moved by (10, 20), the result is 10,20, 110,20, 10,70, 110,70.
        matrix.mapPoints(corners)
        return corners
    }
}
