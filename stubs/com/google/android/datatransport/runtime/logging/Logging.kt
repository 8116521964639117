// Stand-in for datatransport's logging: to android.util.Log.
package com.google.android.datatransport.runtime.logging

import android.util.Log

object Logging {
    @JvmStatic fun d(tag: String, format: String, arg: Any?) { Log.d("TRuntime.$tag", String.format(format, arg)) }
    @JvmStatic fun i(tag: String, format: String, arg: Any?) { Log.i("TRuntime.$tag", String.format(format, arg)) }
    @JvmStatic fun e(tag: String, message: String, e: Throwable) { Log.e("TRuntime.$tag", message, e) }
}
