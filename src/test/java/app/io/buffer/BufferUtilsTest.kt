/*
 * Tests the buffer helpers on hand-built segment chains: reading lines across segment edges,
 * selecting among options, comparing a range that crosses into the next segment, finding a segment
 * in a segmented byte string, and parsing hex digits.
 */
package app.io.buffer

import app.io.buffer.BufferUtils.readUtf8Line
import app.io.buffer.BufferUtils.select
import app.io.buffer.HexUtils.segmentIndexOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import x5.Buffer
import x5.Options
import x5.Segment

class BufferUtilsTest {
    /** A buffer whose segments hold the given parts, in order. */
    private fun buffer(vararg parts: String) = Buffer().apply {
        // Each part is stored behind a one-byte '#' prefix, with pos 1 and limit length + 1. Reads
        // must start at the segment's pos, not at index 0.
        val segments = parts.map { Segment(("#" + it).toByteArray(), 1, it.length + 1) }
        // The segments are linked into a ring with the last pointing back to the first; a single
        // part links to itself.
        segments.forEachIndexed { i, s -> s.next = segments[(i + 1) % segments.size] }
        // With no parts, head is null, which is the empty buffer.
        head = segments.firstOrNull()
    }

    @Test
    fun readsLinesEndingInLfOrCrLfAcrossSegments() {
        // The CR ends the first segment and the LF starts the second, so the CRLF is split across
        // them. The argument is the LF's index from the read position: 3 in "ab\r\n" and 2 in
        // "cd\n".
        val b = buffer("ab\r", "\nc", "d\n")
        assertEquals("ab", b.readUtf8Line(3))
        assertEquals("cd", b.readUtf8Line(2))
        // Consuming every byte releases every segment, which leaves head null.
        assertEquals(null, b.head)
    }

    @Test
    fun selectsAnOptionOrReportsPrefixAndTruncation() {
        // Options "ab" (0) and "ac" (1): a run node for 'a', then a choice of 'b' or 'c'.
        val options = Options(intArrayOf(-1, -1, 'a'.code, -4, 2, -1, 'b'.code, 'c'.code, 0, 1))
        // The match spans a segment edge: 'a' from the first segment and 'c' from the second
        // select option 1.
        assertEquals(1, buffer("a", "cz").select(options, false))
        assertEquals(0, buffer("ab").select(options, true))
        // A byte that fits no option gives -1, whatever the flag.
        assertEquals(-1, buffer("ad").select(options, true))
        // When the input ends while an option could still match, the result is -2 with the flag
        // true and -1 with it false. An empty buffer is treated the same way.
        assertEquals(-2, buffer("a").select(options, true))
        assertEquals(-1, buffer("a").select(options, false))
        assertEquals(-2, Buffer().select(options, true))
    }

    @Test
    fun comparesRangesAndFindsSegments() {
        val s = buffer("xhe", "llo").head!!
        // The array's first byte is skipped. Bytes 1 to 4, "ello", are compared starting at index
        // 3 of the segment's data array ('e') and then continue into the next segment ("llo"). The
        // second call differs only in its last byte.
        assertTrue(BufferUtils.rangeEquals(s, 3, "?ello".toByteArray(), 5))
        assertFalse(BufferUtils.rangeEquals(s, 3, "?elly".toByteArray(), 5))
        // The first half of the directory holds the cumulative segment ends, 3 and 7.
        val bytes = SegmentedByteString(arrayOf(ByteArray(3), ByteArray(4)), intArrayOf(3, 7, 0, 0))
        // Positions 0 and 2 lie below the end 3, so they are in segment 0. Positions 3 and 6 lie
        // below the end 7, so they are in segment 1.
        assertEquals(listOf(0, 0, 1, 1), listOf(0, 2, 3, 6).map { bytes.segmentIndexOf(it) })
        assertEquals(11, HexUtils.hexDigitToInt('B'))
        // A character outside the hex digits makes the call throw instead of returning a value.
        assertTrue(runCatching { HexUtils.hexDigitToInt('g') }.isFailure)
    }
}
