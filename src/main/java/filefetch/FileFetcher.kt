package filefetch

import android.content.Context
import com.bumptech.glide.load.Options
import fetch.DataFetcher

/** Fetches the file [fileName] of [context] with [options]; [flag] is handed on as given. */
class FileFetcher(
    @JvmField val context: Context,
    @JvmField val fileName: String,
    @JvmField val options: Options,
    @JvmField val flag: Boolean
) : DataFetcher
