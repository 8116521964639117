// Stand-in for the Vungle Ads SDK's utilities (com.vungle.ads.internal.util).
package com.vungle.ads.internal.util

import android.content.Context
import java.io.InputStream
import java.io.ObjectInputStream

/** Follows the app's activities once it is given the application context. */
open class ActivityManager {
    @JvmField var context: Context? = null
    companion object {
        @JvmStatic fun b(context: Context, manager: ActivityManager) { manager.context = context.applicationContext }
    }
}

object FileUtility {
    interface ObjectInputStreamProvider {
        fun provideObjectInputStream(stream: InputStream): ObjectInputStream?
    }
    @JvmStatic fun a(stream: InputStream): ObjectInputStream = ObjectInputStream(stream)
}
