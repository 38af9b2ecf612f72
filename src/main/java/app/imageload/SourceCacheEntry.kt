/*
 * Cache entry that wraps an already open buffered source with optional metadata; the cache
 * directory is only checked at construction and is not kept.
 */
package app.imageload

import java.io.File
import okhttp3.internal.closeQuietly
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

class SourceCacheEntry(
    source: BufferedSource,
    cacheDirectory: File,
    override val metadata: CacheEntry.Metadata?
) : CacheEntry() {

    /**
     * Set from the constructor and not cleared by close; the closed flag is what stops reuse.
     */
    private var cachedSource: BufferedSource? = source
    private var closed = false

    // No file backs this entry, so a missing source cannot be reopened from disk.
    private val file: Path? = null

    init {
        // Construction fails with IllegalArgumentException unless cacheDirectory is an existing
        // directory.
        require(cacheDirectory.isDirectory) {
            "cacheDirectory must be a directory."
        }
    }

    @get:Synchronized
    override val source: BufferedSource
        get() {
            // Reading after close throws IllegalStateException.
            check(!closed) { "closed" }
            return cachedSource ?: FileSystem.SYSTEM.source(file!!).buffer()
        }

    /**
     * Shares the entry's lock with source, so close cannot run while a reader is fetching the
     * source.
     */
    @Synchronized
    override fun close() {
        // Only the in-memory source is released, since no file or extra closeable is held.
        closed = true
        cachedSource?.let { it.closeQuietly() }
    }
}
