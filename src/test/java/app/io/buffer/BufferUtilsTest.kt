package app.io.buffer

import app.io.buffer.BufferUtils.readUtf8Line
import app.io.buffer.BufferUtils.select
import app.io.buffer.HexUtils.segmentIndexOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import x5.j
import x5.u_2
import x5.y_2

class BufferUtilsTest {
    /** A buffer whose segments hold the given parts, in order. */
    private fun buffer(vararg parts: String) = j().apply {
        val segments = parts.map { y_2(("#" + it).toByteArray(), 1, it.length + 1) }
        segments.forEachIndexed { i, s -> s.f = segments[(i + 1) % segments.size] }
        n = segments.firstOrNull()
    }

    @Test
    fun readsLinesEndingInLfOrCrLfAcrossSegments() {
        val b = buffer("ab\r", "\nc", "d\n")
        assertEquals("ab", b.readUtf8Line(3))
        assertEquals("cd", b.readUtf8Line(2))
        assertEquals(null, b.n)
    }

    @Test
    fun selectsAnOptionOrReportsPrefixAndTruncation() {
        // Options "ab" (0) and "ac" (1): a run node for 'a', then a choice of 'b' or 'c'.
        val options = u_2(intArrayOf(-1, -1, 'a'.code, -4, 2, -1, 'b'.code, 'c'.code, 0, 1))
        assertEquals(1, buffer("a", "cz").select(options, false))
        assertEquals(0, buffer("ab").select(options, true))
        assertEquals(-1, buffer("ad").select(options, true))
        assertEquals(-2, buffer("a").select(options, true))
        assertEquals(-1, buffer("a").select(options, false))
        assertEquals(-2, j().select(options, true))
    }

    @Test
    fun comparesRangesAndFindsSegments() {
        val s = buffer("xhe", "llo").n!!
        assertTrue(BufferUtils.rangeEquals(s, 3, "?ello".toByteArray(), 5))
        assertFalse(BufferUtils.rangeEquals(s, 3, "?elly".toByteArray(), 5))
        val bytes = SegmentedByteString(arrayOf(ByteArray(3), ByteArray(4)), intArrayOf(3, 7, 0, 0))
        assertEquals(listOf(0, 0, 1, 1), listOf(0, 2, 3, 6).map { bytes.segmentIndexOf(it) })
        assertEquals(11, HexUtils.hexDigitToInt('B'))
        assertTrue(runCatching { HexUtils.hexDigitToInt('g') }.isFailure)
    }
}
