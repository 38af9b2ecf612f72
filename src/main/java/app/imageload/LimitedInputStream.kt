/*
 * Wraps an InputStream and passes every read, skip and close straight through to it. Only
 * available() differs: it reports a local counter instead of asking the wrapped stream.
 */
package app.imageload

import java.io.InputStream

internal class LimitedInputStream(private val stream: InputStream) : InputStream() {
    /**
     * Starts at 1 GiB, which is 1,073,741,824 and fits in an Int. It is only ever changed to 0,
     * once any read returns -1; skips and successful reads leave it unchanged.
     */
    private var remaining: Int = 1 * 1024 * 1024 * 1024

    override fun available(): Int {
        return remaining
    }

    override fun close() {
        stream.close()
    }

    override fun read(): Int {
        val value = stream.read()
        // End of stream is the one event that changes the counter, so available() then reports 0.
        if (value == -1) {
            remaining = 0
        }
        return value
    }

    override fun skip(n: Long) = stream.skip(n)

    override fun read(b: ByteArray): Int {
        val count = stream.read(b)
        if (count == -1) {
            remaining = 0
        }
        return count
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val count = stream.read(b, off, len)
        if (count == -1) {
            remaining = 0
        }
        return count
    }
}
