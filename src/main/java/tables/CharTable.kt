package tables

/**
 * JSON token class of each character below '~': 0 other, 1 quote, 2 backslash, 3 whitespace,
 * 4 comma, 5 colon, 6/7 object start/end, 8/9 array start/end, 127 control character.
 */
object CharTable {
    @JvmField
    val codes = ByteArray('~'.code).also { t ->
        for (c in 0..0x20) t[c] = 127
        for (c in "\t\n\r ") t[c.code] = 3
        "\"\\ ,:{}[]".forEachIndexed { i, c -> if (c != ' ') t[c.code] = (i + 1).toByte() }
    }
}
