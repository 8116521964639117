/*
 * Builds ReportWriter around several kinds of target and tests each one: a Lua chunk dumped to a
 * stream, a text buffer that receives quoted strings, a char matcher, a Handler that receives
 * recycle messages, and a StringBuilder that lists read lengths. The chunk test compares bytes
 * against LuaJ's DumpState, so the writer must reproduce that format exactly, header included.
 */
package app.report.io

import android.os.Handler
import android.os.Looper
import com.bumptech.glide.load.engine.Resource
import core.TextBuffer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.luaj.vm2.compiler.DumpState
import org.luaj.vm2.compiler.LuaC
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import text.CharMatcher

@RunWith(RobolectricTestRunner::class)
class ReportWriterTest {
    /**
     * Compiled once per test instance from a source with a number, a string and a nested function
     * that uses upvalues, so the dump contains constants, a child prototype and upvalue names.
     */
    private val chunk = LuaC.instance.compile(
        ByteArrayInputStream("local a, s = 1.5, 'hi'\nreturn function(x) if x then return a, s, true, nil end end".toByteArray()),
        "=chunk"
    )

    @Test
    fun writesTheChunkHeaderAndBodyLikeLuaDump() {
        val out = ByteArrayOutputStream()
        ReportWriter.writeTo(chunk, out)
        // DumpState.dump with strip set to true is the reference for writeTo.
        val expected = ByteArrayOutputStream().also { DumpState.dump(chunk, it, true) }.toByteArray()
        assertArrayEquals(expected, out.toByteArray())

        // Not stripped, the body keeps the source, line info, locals and upvalue names.
        val body = ByteArrayOutputStream()
        ReportWriter(DataOutputStream(body)).apply { disable() }.writeContent(chunk)
        val full = ByteArrayOutputStream().also { DumpState.dump(chunk, it, false) }.toByteArray()
        // writeContent writes no header, so the unstripped reference dump is compared from byte 18
        // onwards.
        assertArrayEquals(full.copyOfRange(18, full.size), body.toByteArray())
    }

    @Test
    fun quotesAndEscapesStrings() {
        val buffer = TextBuffer()
        val writer = ReportWriter(buffer)
        writer.appendQuotedString("plain")
        writer.appendChar(',')
        writer.appendQuotedString("a\"b\\\n\u0001z")
        // The byte is written as a signed decimal, so 0xFF appears as -1.
        writer.appendByte((-1).toByte())
        assertEquals("\"plain\",\"a\\\"b\\\\\\n\\u0001z\"-1", buffer.toString())
    }

    @Test
    fun matcherAnswersAndFallsBackToEnabled() {
        // The matcher answers 2 for count 0; otherwise it answers the digit before count as a
        // number. For example, "x1" with count 2 answers 1.
        val answers = CharMatcher { text, count -> if (count == 0) 2 else text[count - 1] - '0' }
        // An answer of 0 gives true and an answer of 1 gives false. In the cases shown, an answer
        // of 2 or a null matcher gives the value of the constructor's flag.
        assertTrue(ReportWriter(answers, false).matchesAt("x0", 2))
        assertFalse(ReportWriter(answers, true).matchesAt("x1", 2))
        assertTrue(ReportWriter(answers, true).matchesAt("x", 0))
        assertFalse(ReportWriter(null as CharMatcher?, false).matchesAt("x", 1))
        // Count 2 on a one-character text makes the matcher index past the end, and the call
        // fails.
        assertEquals(true, runCatching { ReportWriter(answers, true).matchesAt("x", 2) }.isFailure)
    }

    @Test
    fun recyclesInlineWhenIdleAndPostsOtherwise() {
        val posted = ArrayList<Any>()
        // The callback records what and obj and returns true, so the handler does nothing more
        // with the message and no posted resource is recycled.
        val handler = Handler(Looper.getMainLooper()) { msg -> posted.add(msg.what to msg.obj); true }
        val writer = ReportWriter(handler).apply { disable() }
        val recycled = ArrayList<Resource<*>>()
        fun resource(): Resource<String> = object : Resource<String> {
            override fun getResourceClass() = String::class.java
            override fun get() = ""
            override fun getSize() = 0
            // Each recycle dispatches a fresh resource. This lets the test see whether a dispatch
            // made during a recycle runs inline.
            override fun recycle() { recycled.add(this); writer.dispatch(resource(), false) }
        }
        val first = resource()
        // Not forced and nothing in progress, so the first resource is recycled inline.
        writer.dispatch(first, false)
        // The nested dispatch from recycle() is posted, not run inside the first recycle.
        assertEquals(listOf(first), recycled)
        val forced = resource()
        // A forced dispatch is posted instead of being recycled.
        writer.dispatch(forced, true)
        // Running the looper delivers two messages: first the nested dispatch posted during the
        // first recycle, then the forced one, with what 1.
        ShadowLooper.idleMainLooper()
        assertEquals(2, posted.size)
        assertEquals(1 to forced, posted[1])
    }

    @Test
    fun readListsElementLengths() {
        val lengths = StringBuilder()
        val reader = ReportWriter(lengths)
        // Both streams are empty, so only the length arguments 3 and 7 are recorded, joined by ",
        // ".
        reader.read(ByteArrayInputStream(ByteArray(0)), 3)
        reader.read(ByteArrayInputStream(ByteArray(0)), 7)
        assertEquals("3, 7", lengths.toString())
    }
}
