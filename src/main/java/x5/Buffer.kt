package x5

import java.io.EOFException
import java.nio.charset.Charset

/** A byte queue held in a ring of segments; head is the head segment, null while empty. */
class Buffer {
    @JvmField
    var head: Segment? = null

    /** The byte at pos, counted from the head. */
    fun getByte(pos: Long): Byte {
        var s = head ?: throw IndexOutOfBoundsException("pos=$pos")
        var offset = pos
        while (offset >= s.limit - s.pos) {
            offset -= s.limit - s.pos
            s = s.next!!
            if (s === head) throw IndexOutOfBoundsException("pos=$pos")
        }
        return s.data[s.pos + offset.toInt()]
    }

    /** Removes byteCount bytes and decodes them with charset. */
    fun readString(byteCount: Long, charset: Charset): String {
        val bytes = ByteArray(byteCount.toInt())
        var offset = 0
        while (offset < bytes.size) {
            val s = head ?: throw EOFException()
            val count = minOf(bytes.size - offset, s.limit - s.pos)
            System.arraycopy(s.data, s.pos, bytes, offset, count)
            offset += count
            consume(s, count)
        }
        return String(bytes, charset)
    }

    /** Removes byteCount bytes. */
    fun skip(byteCount: Long) {
        var left = byteCount
        while (left > 0) {
            val s = head ?: throw EOFException()
            val count = minOf(left, (s.limit - s.pos).toLong()).toInt()
            consume(s, count)
            left -= count
        }
    }

    private fun consume(segment: Segment, count: Int) {
        segment.pos += count
        if (segment.pos < segment.limit) return
        // An emptied head leaves the ring.
        if (segment.next === segment) {
            head = null
            return
        }
        var last = segment
        while (last.next !== segment) last = last.next!!
        last.next = segment.next
        head = segment.next
    }
}
