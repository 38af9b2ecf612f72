/*
 * A cache entry that must be closed after use, and that offers optional metadata plus a
 * BufferedSource to read its bytes.
 */
package app.imageload

import java.io.Closeable
import okio.BufferedSource

abstract class CacheEntry : Closeable {

    abstract val metadata: Metadata?
    abstract val source: BufferedSource

    abstract class Metadata
}
