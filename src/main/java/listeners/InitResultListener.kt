package listeners

import android.app.Activity
import startup.SplashCallback

/** Hands InitTask's outcome to the splash's callback on the main thread, while the splash lives. */
class InitResultListener(@JvmField val kind: Int, val activity: Activity, val callback: SplashCallback) {
    fun onFinished() = activity.runOnUiThread {
        if (!activity.isFinishing) callback.onFinished_InitLibSearch()
    }

    fun onNoInternet() = activity.runOnUiThread {
        if (!activity.isFinishing) callback.onNoInternet_UsingCacheConfig()
    }
}
