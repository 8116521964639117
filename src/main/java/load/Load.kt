package load

import com.bumptech.glide.load.Key
import com.google.common.reflect.InterstitialAdListener
import java.io.File

/** A disk cache read by key: the file cached under [key], or null when there is none. */
interface DiskCache {
    fun getCacheFile(key: Key): File?
}

/** Told when the data under a key has been loaded, with the writer that loaded it. */
interface Loader {
    fun onLoadComplete(key: Key, writer: InterstitialAdListener)
}
