package app.tasks

import android.app.Application
import com.bumptech.glide.AppUtils

/**
 * One Runnable for several posted jobs, chosen by kind. Kind 12 (AppUtils.refreshVideoList) fetches the
 * text at AppUtils.apiBaseUrl for the application; the fetched text has no reader.
 */
class SwitchTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            12 -> AppUtils.fetchTextWithRetry(first as Application, AppUtils.apiBaseUrl, second)
        }
    }
}
