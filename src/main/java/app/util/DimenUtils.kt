/*
 * Rounds to the nearest Int, with ties going up: 12.5 gives 13 and 12.4 gives 12. NaN throws.
 */
package app.util

import kotlin.math.roundToInt

/**
 * Turns a size worked out from the screen's width in pixels into a whole number of pixels.
 */
object DimenUtils {
    fun toPx(size: Double): Int = size.roundToInt()
}
