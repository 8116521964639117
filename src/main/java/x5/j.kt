package x5

import java.io.EOFException
import java.nio.charset.Charset

/** A byte queue held in a ring of segments; n is the head segment, null while empty. */
class j {
    @JvmField
    var n: y_2? = null

    /** The byte at pos, counted from the head. */
    fun k(pos: Long): Byte {
        var s = n ?: throw IndexOutOfBoundsException("pos=$pos")
        var offset = pos
        while (offset >= s.c - s.b) {
            offset -= s.c - s.b
            s = s.f!!
            if (s === n) throw IndexOutOfBoundsException("pos=$pos")
        }
        return s.a[s.b + offset.toInt()]
    }

    /** Removes byteCount bytes and decodes them with charset. */
    fun readString(byteCount: Long, charset: Charset): String {
        val bytes = ByteArray(byteCount.toInt())
        var offset = 0
        while (offset < bytes.size) {
            val s = n ?: throw EOFException()
            val count = minOf(bytes.size - offset, s.c - s.b)
            System.arraycopy(s.a, s.b, bytes, offset, count)
            offset += count
            consume(s, count)
        }
        return String(bytes, charset)
    }

    /** Removes byteCount bytes. */
    fun skip(byteCount: Long) {
        var left = byteCount
        while (left > 0) {
            val s = n ?: throw EOFException()
            val count = minOf(left, (s.c - s.b).toLong()).toInt()
            consume(s, count)
            left -= count
        }
    }

    private fun consume(head: y_2, count: Int) {
        head.b += count
        if (head.b < head.c) return
        // An emptied head leaves the ring.
        if (head.f === head) {
            n = null
            return
        }
        var last = head
        while (last.f !== head) last = last.f!!
        last.f = head.f
        n = head.f
    }
}
