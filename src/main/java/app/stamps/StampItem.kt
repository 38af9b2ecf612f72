/*
 * Holds a stamp's asset path and its bitmap, which stays null until decoded.
 */
package app.stamps

import android.graphics.Bitmap

/**
 * One stamp of the stamp picker: name is its image's path in the assets, bitmap the decoded image
 * once the list has read it.
 */
class StampItem(@JvmField val name: String) {
    /**
     * assetPath is always the same as name.
     */
    val assetPath: String? = name
    var bitmap: Bitmap? = null
}
