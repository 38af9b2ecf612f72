/*
 * A single Paint with bitmap filtering and anti-aliasing turned on, created when the object is
 * first used; any change a caller makes to it is seen by every other user.
 */
package app.imageload

import android.graphics.Paint

object PaintHolder {
    val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
}
