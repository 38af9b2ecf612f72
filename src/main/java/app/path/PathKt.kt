package app.path

import od.e_2
import od.h_2
import od.y

@JvmField
val SLASH = h_2.a_2.b("/")
@JvmField
val BACKSLASH = h_2.a_2.b("\\")
@JvmField
val SLASHES = h_2.a_2.b("/\\")
@JvmField
val DOT = h_2.a_2.b(".")
@JvmField
val DOT_DOT = h_2.a_2.b("..")

/** The number of bytes at the beginning of this path that represent the root of the file system it
 * addresses. If this path does not start with a root, this is -1. If this path is just a separator
 * this is the file separator's length. */
fun y.rootLength(): Int {
    // An empty path has no root.
    if (a.g() == 0) return -1

    if (a.l(0) == '/'.code.toByte()) {
        return 1
    }

    if (a.l(0) == '\\'.code.toByte()) {
        // A third byte is required, so a bare "\\" takes the drive-relative branch below and
        // yields 1.
        if (a.g() > 2 && a.l(1) == '\\'.code.toByte()) {
            // Absolute UNC path like "\\server\directory".
            val uncServerEnd = a.i(2, BACKSLASH.a)
            // The root runs up to the backslash after the server name, so "\\server\dir" gives 8.
            // With no such backslash the whole path is the root.
            return if (uncServerEnd == -1) a.g() else uncServerEnd
        }

        // Drive-relative path like "\directory".
        return 1
    }

    // The backslash is required, so "C:" or "C:dir" on its own has no root and gives -1.
    if (a.g() > 2 && a.l(1) == ':'.code.toByte() && a.l(2) == '\\'.code.toByte()) {
        // Absolute drive path like "C:\".
        val volumeLetter = a.l(0).toInt().toChar()
        if (volumeLetter in 'a'..'z' || volumeLetter in 'A'..'Z') {
            return 3
        }
    }

    return -1
}

fun y.resolve(
  child: y,
  normalize: Boolean
): y {
    // A rooted child replaces the base entirely instead of being appended.
    if (child.rootLength() != -1 || child.h() != null) return child

    // The base's separator wins over the child's, so a mixed result keeps the base's style.
    val separator = getRootSeparator() ?: child.getRootSeparator() ?: y.b.asSeparator()

    return e_2().apply {
        l0(this@resolve.a)
        if (b > 0L) l0(separator)
        l0(child.a)
    }.normalize(normalize)
}

fun y.getRootSeparator(): h_2? = when {
    // When a path holds both separators, slash is preferred.
    h_2.j(a, SLASH) != -1 -> SLASH
    h_2.j(a, BACKSLASH) != -1 -> BACKSLASH
    else -> null
}

/** Reads this buffer as a path, dropping "." segments and, if requested, resolving ".." segments. */
fun e_2.normalize(
  bytesAreNormalized: Boolean
): y {
    val result = e_2()

    var pieceCount = 0
    var separator: h_2? = null

    // Consume the leading separators; the first one decides the separator of the result.
    while (r(SLASH) || r(BACKSLASH)) {
        val leading = readByte()
        if (separator == null) separator = leading.toSeparator()
        pieceCount++
    }

    // Write the root (like "/" or "C:\" or "\\") with the correct separator.
    val sawWindowsRoot = pieceCount >= 2 && separator == BACKSLASH
    if (sawWindowsRoot) {
        result.l0(separator!!)
        result.l0(separator)
    } else if (pieceCount > 0) {
        result.l0(separator!!)
    } else {
        val firstSlashOffset = i(SLASHES)
        if (separator == null) {
            separator = if (firstSlashOffset == -1L) y.b.asSeparator() else c(firstSlashOffset).toSeparator()
        }
        // Copy a volume like "C:" or "C:\" as it is.
        if (separator == BACKSLASH && this.b >= 2L && c(1L) == ':'.code.toByte()) {
            val volumeLetter = c(0L).toInt().toChar()
            if (volumeLetter in 'a'..'z' || volumeLetter in 'A'..'Z') {
                // "C:\x" keeps "C:\" (3 bytes), while "C:x" keeps only "C:" and stays
                // drive-relative.
                if (firstSlashOffset == 2L) {
                    result.k(this, 3L)
                } else {
                    result.k(this, 2L)
                }
            }
        }
    }

    val printedOutput = result.b > 0L

    val pieces = ArrayList<h_2>()
    // Read pieces separated by separator into the output list.
    while (!B()) {
        val commonSlashOffset = i(SLASHES)
        val segment = if (commonSlashOffset == -1L) {
            C()
        } else {
            this.o(commonSlashOffset).apply { readByte() }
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
        } else if (segment != DOT && segment != h_2.d) {
            pieces.add(segment)
        }
    }

    for ((index, piece) in pieces.withIndex()) {
        if (index > 0) result.l0(separator!!)
        result.l0(piece)
    }

    // When everything cancels out, as in "a/..", the result is "." rather than empty.
    if (result.b == 0L) {
        result.l0(DOT)
    }

    return y(result.C())
}

fun Byte.toSeparator(): h_2 = when (this) {
    '/'.code.toByte() -> SLASH
    '\\'.code.toByte() -> BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $this")
}

fun String.asSeparator(): h_2 = when (this) {
    "/" -> SLASH
    "\\" -> BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $this")
}
