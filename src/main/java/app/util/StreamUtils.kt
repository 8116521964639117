package app.util

import java.io.Closeable
import java.io.IOException

object StreamUtils {
    /** Closes [stream], ignoring a failure to close. */
    @JvmStatic
    fun closeQuietly(stream: Closeable?) {
        try {
            stream?.close()
        } catch (ignored: IOException) {
        }
    }
}
