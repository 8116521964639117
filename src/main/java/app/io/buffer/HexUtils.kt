/*
 * Converts hex digits to values and finds the segment of a SegmentedByteString that holds a byte
 * position.
 */
package app.io.buffer

object HexUtils {
    val HEX_DIGITS = charArrayOf(
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'a',
        'b',
        'c',
        'd',
        'e',
        'f'
    )

    fun hexDigitToInt(c: Char): Int {
        return when (c) {
            in '0'..'9' -> c.code - '0'.code
            in 'a'..'f' -> c.code - 'a'.code + 10
            in 'A'..'F' -> c.code - 'A'.code + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }

    /**
     * Returns the index of the segment that contains the byte at `pos`.
     */
    fun SegmentedByteString.segmentIndexOf(pos: Int): Int {
        // Searches for pos + 1 in the first segments.size directory entries and turns a miss into
        // its insertion point. With entries 3 and 7, pos 2 gives 0 and pos 3 gives 1.
        return directory.binarySearch(pos + 1, 0, segments.size).let { if (it >= 0) it else it.inv() }
    }
}
