package app.music.fetch

import android.app.Application
import android.os.AsyncTask
import android.preference.PreferenceManager
import com.bumptech.glide.d_2

/**
 * Refreshes the stored video list for target: it fetches the list at d_2.apiBaseUrl + query into
 * results and then records the config's list version (d_2.blacklist) under "listVideos_v", so
 * d_2.refreshVideoList starts it again only when that version changes.
 */
class MediaListTask : AsyncTask<String, Void, String>() {
    var query: String = ""
    var results: String? = null
    var target: Application? = null

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: String?): String {
        val app = target ?: return ""
        return d_2.fetchTextWithRetry(app, d_2.apiBaseUrl + query, null)
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: String) {
        results = result
        val app = target ?: return
        if (result.isNotEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("listVideos_v", d_2.blacklist).apply()
        }
    }
}
