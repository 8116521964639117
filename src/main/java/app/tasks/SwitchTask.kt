package app.tasks

import android.app.Application
import com.bumptech.glide.d_2

/**
 * One Runnable for several posted jobs, chosen by kind. Kind 12 (d_2.refreshVideoList) fetches the
 * text at d_2.apiBaseUrl for the application; the fetched text has no reader in the first commit.
 */
class SwitchTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            12 -> d_2.fetchTextWithRetry(first as Application, d_2.apiBaseUrl, second)
        }
    }
}
