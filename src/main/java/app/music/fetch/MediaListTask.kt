package app.music.fetch

import android.app.Application
import android.os.AsyncTask
import android.preference.PreferenceManager
import com.bumptech.glide.AppUtils

/**
 * Refreshes the stored video list for target: it fetches the list at AppUtils.apiBaseUrl + query into
 * results and then records the config's list version (AppUtils.blacklist) under "listVideos_v", so
 * AppUtils.refreshVideoList starts it again only when that version changes.
 */
class MediaListTask : AsyncTask<String, Void, String>() {
    var query: String = ""
    var results: String? = null
    var target: Application? = null

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: String?): String {
        val app = target ?: return ""
        return AppUtils.fetchTextWithRetry(app, AppUtils.apiBaseUrl + query, null)
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: String) {
        results = result
        val app = target ?: return
        if (result.isNotEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("listVideos_v", AppUtils.blacklist).apply()
        }
    }
}
