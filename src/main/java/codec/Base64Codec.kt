package codec

import java.util.Base64

/** Encodes bytes as standard Base64 text. */
class Base64Encoder {
    fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
}

/** Decodes standard Base64 text; a malformed string throws IllegalArgumentException. */
class Base64Decoder {
    fun decode(text: String): ByteArray = Base64.getDecoder().decode(text)
}
