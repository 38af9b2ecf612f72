/*
 * Cache entry backed by a file: the file is opened lazily through the given okio FileSystem, and
 * close releases both that source and an optional closeable tied to the entry. Both members
 * synchronize on the entry, so a read of the source and close cannot interleave.
 */
package app.imageload

import java.io.Closeable
import okhttp3.internal.closeQuietly
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

class FileCacheEntry(
    val file: Path,
    private val fileSystem: FileSystem,
    val key: String?,
    private val closeable: Closeable?
) : CacheEntry() {
    private var closed = false

    /**
     * A file entry carries no metadata.
     */
    override val metadata: Metadata? = null

    /**
     * Opens the file on first access and returns that same buffered source afterwards. Throws
     * IllegalStateException once closed.
     */
    @get:Synchronized
    override val source: BufferedSource
        get() {
            check(!closed) { "closed" }
            val currentSource = cachedSource
            if (currentSource != null) {
                return currentSource
            }
            // The open happens under the entry's lock, so two threads reading at once still share
            // one source.
            return fileSystem.source(file)
                .buffer()
                .also { cachedSource = it }
        }

    /**
     * Null until source is first read; close leaves it set, and the closed flag blocks any later
     * access.
     */
    private var cachedSource: BufferedSource? = null

    /**
     * Marks the entry closed first, then releases the cached source and the wrapped closeable.
     */
    @Synchronized
    override fun close() {
        closed = true
        cachedSource?.let { it.closeQuietly() }
        closeable?.let { it.closeQuietly() }
    }
}
