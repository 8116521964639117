// Stand-in for Firebase encoders.
package com.google.firebase.encoders

import java.io.Writer

class EncodingException(message: String) : Exception(message)

/**
 * Lacks the String-returning encode overload.
 */
interface DataEncoder {
    fun encode(value: Any?, writer: Writer)
}
