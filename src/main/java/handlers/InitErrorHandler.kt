package handlers

import android.util.Log

/** Logs a failure of the start-up work; InitTask then goes on with the cached config. */
class InitErrorHandler(@JvmField val kind: Int) {
    fun onError(e: Throwable) {
        Log.w("InitTask", "start-up work failed", e)
    }
}
