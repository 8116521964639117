package androidx.core.widget

import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import java.io.File

/** Encodes data into a file, and tells which encode strategy it uses. */
interface FileEncoder {
    fun getEncodeStrategy(options: Options): EncodeStrategy
    fun encodeToFile(data: Any, file: File, options: Options): Boolean
}
