/*
 * Path helpers over okio that accept both slash and backslash as separators. rootLength measures
 * how much of a path is its root, resolve joins a child onto a base unless the child is rooted,
 * and Buffer.normalize rebuilds a path from its bytes, keeping the root, dropping empty and "."
 * segments and optionally folding "..". The separator helpers map a byte or string to the shared
 * SLASH and BACKSLASH constants and reject anything else.
 */
package app.path

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath

@JvmField
val SLASH = "/".encodeUtf8()
@JvmField
val BACKSLASH = "\\".encodeUtf8()
/**
 * Holds both separator bytes, so indexOfElement finds whichever of them comes first.
 */
@JvmField
val SLASHES = "/\\".encodeUtf8()
@JvmField
val DOT = ".".encodeUtf8()
@JvmField
val DOT_DOT = "..".encodeUtf8()

/** The number of bytes at the beginning of this path that represent the root of the file system it
 * addresses. If this path does not start with a root, this is -1. If this path is just a separator
 * this is the file separator's length. */
fun Path.rootLength(): Int {
    // For example, "/a" gives 1, "C:\x" gives 3, and "a/b" gives -1.
    val bytes = toString().encodeUtf8()
    // An empty path has no root.
    if (bytes.size == 0) return -1

    if (bytes[0] == '/'.code.toByte()) {
        return 1
    }

    if (bytes[0] == '\\'.code.toByte()) {
        // A third byte is required, so a bare "\\" takes the drive-relative branch below and
        // yields 1.
        if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
            // Absolute UNC path like "\\server\directory".
            val uncServerEnd = bytes.indexOf(BACKSLASH, 2)
            // The root runs up to the backslash after the server name, so "\\server\dir" gives 8.
            // With no such backslash the whole path is the root.
            return if (uncServerEnd == -1) bytes.size else uncServerEnd
        }

        // Drive-relative path like "\directory".
        return 1
    }

    // The backslash is required, so "C:" or "C:dir" on its own has no root and gives -1.
    if (bytes.size > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == '\\'.code.toByte()) {
        // Absolute drive path like "C:\".
        val volumeLetter = bytes[0].toInt().toChar()
        // A non-letter before ":\" falls through to -1, so "1:\x" has no root.
        if (volumeLetter in 'a'..'z' || volumeLetter in 'A'..'Z') {
            return 3
        }
    }

    return -1
}

fun Path.resolve(
  child: Path,
  normalize: Boolean
): Path {
    // A rooted child replaces the base entirely instead of being appended.
    if (child.rootLength() != -1 || child.volumeLetter != null) return child

    // The base's separator wins over the child's, so a mixed result keeps the base's style.
    val separator = getRootSeparator() ?: child.getRootSeparator() ?: Path.DIRECTORY_SEPARATOR.asSeparator()

    // For example, base "a/b" and child "c" give "a/b/c"; a normalize of true also folds ".."
    // segments, while false only drops "." and empty ones.
    return Buffer().apply {
        write(this@resolve.toString().encodeUtf8())
        // An empty base gets no separator, so the result is the child alone.
        if (size > 0L) write(separator)
        write(child.toString().encodeUtf8())
    }.normalize(normalize)
}

/**
 * Null when the path contains no separator at all, as for a single name like "a".
 */
fun Path.getRootSeparator(): ByteString? = when {
    // When a path holds both separators, slash is preferred.
    toString().encodeUtf8().indexOf(SLASH) != -1 -> SLASH
    toString().encodeUtf8().indexOf(BACKSLASH) != -1 -> BACKSLASH
    else -> null
}

/** Reads this buffer as a path, dropping "." segments and, if requested, resolving ".." segments. */
fun Buffer.normalize(
  bytesAreNormalized: Boolean
): Path {
    val result = Buffer()

    var pieceCount = 0
    var separator: ByteString? = null

    // Consume the leading separators; the first one decides the separator of the result.
    while (rangeEquals(0L, SLASH) || rangeEquals(0L, BACKSLASH)) {
        val leading = readByte()
        if (separator == null) separator = leading.toSeparator()
        pieceCount++
    }

    // Write the root (like "/" or "C:\" or "\\") with the correct separator.
    val sawWindowsRoot = pieceCount >= 2 && separator == BACKSLASH
    if (sawWindowsRoot) {
        result.write(separator!!)
        result.write(separator)
    } else if (pieceCount > 0) {
        result.write(separator!!)
    } else {
        // With no leading separator, the first separator anywhere in the path chooses the style,
        // falling back to the platform's own.
        val firstSlashOffset = indexOfElement(SLASHES)
        if (separator == null) {
            separator = if (firstSlashOffset == -1L) Path.DIRECTORY_SEPARATOR.asSeparator() else this[firstSlashOffset].toSeparator()
        }
        // Copy a volume like "C:" or "C:\" as it is.
        if (separator == BACKSLASH && this.size >= 2L && this[1L] == ':'.code.toByte()) {
            val volumeLetter = this[0L].toInt().toChar()
            if (volumeLetter in 'a'..'z' || volumeLetter in 'A'..'Z') {
                // "C:\x" keeps "C:\" (3 bytes), while "C:x" keeps only "C:" and stays
                // drive-relative.
                if (firstSlashOffset == 2L) {
                    // write(this, n) moves the bytes out of this buffer, so the volume is not read
                    // again as a segment.
                    result.write(this, 3L)
                } else {
                    result.write(this, 2L)
                }
            }
        }
    }

    // Any root makes this true, which turns a ".." right after the root into a no-op and lets ".."
    // pop segments on absolute paths.
    val printedOutput = result.size > 0L

    val pieces = ArrayList<ByteString>()
    // Read pieces separated by separator into the output list.
    while (!exhausted()) {
        // Segments are split on either separator, whatever style was chosen for the output.
        val commonSlashOffset = indexOfElement(SLASHES)
        val segment = if (commonSlashOffset == -1L) {
            readByteString()
        } else {
            // The trailing readByte consumes the separator after the segment, so repeated
            // separators yield empty segments, which are skipped below.
            this.readByteString(commonSlashOffset).apply { readByte() }
        }
        if (segment == DOT_DOT) {
            if (printedOutput && pieces.isEmpty()) {
                // Do nothing: this is a pointless up-dir on an absolute path.
            } else if (bytesAreNormalized && (printedOutput || (pieces.isNotEmpty() && pieces.last() != DOT_DOT))) {
                // Under a UNC root the first piece is the server name and is never popped, so
                // "\\srv\..\x" becomes "\\srv\x".
                if (!(sawWindowsRoot && pieces.size == 1 || pieces.isEmpty())) {
                    pieces.removeAt(pieces.lastIndex) // Pop the prior segment.
                }
            } else {
                // Without normalization, or when the prior piece is itself "..", the ".." is kept,
                // so "../../a" survives unchanged.
                pieces.add(segment)
            }
        } else if (segment != DOT && segment != ByteString.EMPTY) {
            pieces.add(segment)
        }
    }

    // Pieces are rejoined with the chosen separator, so "a\b/c" becomes "a\b\c".
    for ((index, piece) in pieces.withIndex()) {
        if (index > 0) result.write(separator!!)
        result.write(piece)
    }

    // When everything cancels out, as in "a/..", the result is "." rather than empty.
    if (result.size == 0L) {
        result.write(DOT)
    }

    // The rebuilt string is parsed again by okio's toPath.
    return result.readUtf8().toPath()
}

/**
 * Throws for any byte other than '/' or '\'; normalize passes only bytes it has already matched
 * against SLASHES.
 */
fun Byte.toSeparator(): ByteString = when (this) {
    '/'.code.toByte() -> SLASH
    '\\'.code.toByte() -> BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $this")
}

/**
 * Used here with Path.DIRECTORY_SEPARATOR, the platform's own separator string.
 */
fun String.asSeparator(): ByteString = when (this) {
    "/" -> SLASH
    "\\" -> BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $this")
}
