package bitmap

import android.graphics.Bitmap

/** Gives out and takes back bitmaps, and is told of each bitmap decoded into one. */
interface BitmapCache {
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun allocateBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap?
    fun recycleBitmap(bitmap: Bitmap)
    fun onBitmapDecoded(bitmapCache: BitmapCache, bitmap: Bitmap)
}
