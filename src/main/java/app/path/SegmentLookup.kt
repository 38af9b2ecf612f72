/*
 * Finds the segment holding a byte index by binary search over directory, whose first
 * segments.size entries must be ascending cumulative end offsets, each one past its segment's last
 * index.
 */
package app.path

/**
 * Binary searches segmentOffsets for index, returning an index i of segmentOffsets where
 * segmentOffsets[i] is the index of the segment within segments that index is located in.
 */
fun segmentIndex(segments: Array<ByteArray>, directory: IntArray, index: Int): Int {
    val offsets = directory
    // Searching for index + 1 yields the first i with offsets[i] > index. With offsets 3, 7, 10,
    // index 2 matches 3 at i = 0, and index 5 falls between 3 and 7, giving i = 1.
    val value = index + 1
    var low = 0
    var high = segments.size - 1
    while (low <= high) {
        // ushr 1 treats the sum as unsigned, so the midpoint stays right even if low + high
        // overflows Int.
        val mid = (low + high) ushr 1
        val midValue = offsets[mid]
        when {
            midValue < value -> low = mid + 1
            midValue > value -> high = mid - 1
            else -> return mid
        }
    }
    // Not found: turn the encoded insertion point back into an index.
    val notFound = -low - 1
    // inv() of -low - 1 is low, the insertion point.
    return notFound.inv()
}
