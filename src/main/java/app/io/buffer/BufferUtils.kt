package app.io.buffer

import x5.Buffer
import x5.Options
import x5.Segment

object BufferUtils {
    /**
     * Lowercase digits indexed by nibble value, so index 10 holds 'a'.
     */
    val HEX_DIGITS_BYTES = "0123456789abcdef".toByteArray(Charsets.UTF_8)

    /**
     * Returns true if the bytes starting at `segmentPos` in `segment` are equal to
     * `bytes[1..bytesLimit)`.
     */
    fun rangeEquals(
        segment: Segment,
        segmentPos: Int,
        bytes: ByteArray,
        bytesLimit: Int,
    ): Boolean {
        var s: Segment = segment
        var pos = segmentPos
        var limit = s.limit
        var data = s.data

        // Index 0 of bytes is never compared. With bytesLimit 1 this returns true without reading.
        // The segment chain must hold bytesLimit - 1 bytes from segmentPos.
        for (i in 1..<bytesLimit) {
            if (pos == limit) {
                s = s.next!!
                pos = s.pos
                limit = s.limit
                data = s.data
            }
            if (data[pos] != bytes[i]) return false
            pos++
        }

        return true
    }

    /**
     * Reads the line that ends at index `newline` and consumes its LF or CRLF terminator.
     */
    fun Buffer.readUtf8Line(newline: Long): String {
        // newline is the index of '\n'. For "ab\r\n", newline is 3: two bytes are read and two are
        // skipped. The newline > 0 check keeps index -1 from being read.
        return if (newline > 0 && getByte(newline - 1) == '\r'.code.toByte()) {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = readString(newline - 1, Charsets.UTF_8)
            skip(2L)
            result
        } else {
            // Read everything until '\n', then skip the '\n'.
            val result = readString(newline, Charsets.UTF_8)
            skip(1L)
            result
        }
    }

    /**
     * Matches the buffered bytes against the trie in `options`. Returns the selected index,
     * the last prefix index seen on a mismatch (-1 if none), or -2 if the data ran out and
     * `selectTruncated` is set.
     */
    fun Buffer.select(options: Options, selectTruncated: Boolean): Int {
        val segmentedSource = this
        val head = segmentedSource.head
        // An empty buffer has no head segment.
        if (head == null) {
            return if (selectTruncated) -2 else -1
        }

        // Current state.
        var s: Segment? = head
        var data = head.data
        var pos = head.pos
        var limit = head.limit
        val trie = options.trie
        var triePos = 0

        // Search result state.
        var prefixIndex = -1
        // A value of 0 or more is a result index. A negative value is the negated trie position of
        // the next node.
        var nextState = -1

        scanTrie@ while (true) {
            // Each node starts with its byte field, then a prefix index, which is -1 when the node
            // has none.
            val trieChar: Int = trie[triePos++]

            val nextStep: Int = trie[triePos++]
            if (nextStep != -1) {
                prefixIndex = nextStep
            }

            // Checked after the prefix index is read, so a match that ends exactly at the end of
            // the data is still returned.
            if (s == null) {
                // We ran out of data.
                break
            }

            if (trieChar < 0) {
                // Scan a run of bytes; its length is stored as a negative count.
                val rangeByteCount = -trieChar
                val rangeLimit = triePos + rangeByteCount

                while (true) {
                    // Masked to 0..255 because the trie stores bytes as unsigned values.
                    val b = (data[pos++].toInt() and 0xff)
                    if (b != trie[triePos++]) {
                        return prefixIndex
                    }

                    val reachedRangeEnd = (triePos == rangeLimit)
                    if (pos == limit) {
                        // This segment's exhausted.
                        s = s!!.next!!
                        data = s.data
                        pos = s.pos
                        limit = s.limit
                        // Segments form a ring, so reaching head again means every buffered byte
                        // has been read.
                        if (s === head) {
                            if (!reachedRangeEnd) {
                                // The data ran out before the run was fully matched.
                                break@scanTrie
                            }
                            s = null // No more segments! The next trie node will be our last.
                        }
                    }
                    if (reachedRangeEnd) {
                        nextState = trie[triePos]
                        break
                    }
                }
            } else {
                // Select one of several possible next bytes.
                val scanByte = pos
                pos++

                val b = (data[scanByte].toInt() and 0xff)

                // The layout is a count n, then n candidate bytes, then n next states at the same
                // offsets.
                val selectChoiceCount = trieChar
                val selectChoicesLimit = triePos + selectChoiceCount
                while (true) {
                    if (triePos == selectChoicesLimit) {
                        return prefixIndex // No matching choice.
                    }

                    if (b == trie[triePos]) {
                        nextState = trie[triePos + selectChoiceCount]
                        break
                    }
                    triePos++
                }

                if (pos == limit) {
                    // This segment's exhausted.
                    s = s!!.next!!
                    data = s.data
                    pos = s.pos
                    limit = s.limit
                    if (s === head) {
                        s = null // No more segments! The next trie node will be our last.
                    }
                }
            }

            if (nextState >= 0) {
                // Match found!
                return nextState
            }
            // For example, nextState -12 resumes scanning at trie position 12.
            triePos = -nextState
        }

        // A truncated result overrides any prefix that matched.
        if (selectTruncated) return -2
        return prefixIndex
    }
}
