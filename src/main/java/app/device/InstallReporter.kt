package app.device

import android.content.Context
import android.preference.PreferenceManager
import com.bumptech.glide.ApiHost
import java.net.URLEncoder

/** Tells the API server about this install when the config is asked for: its referrer and AppSet id. */
@Suppress("DEPRECATION")
class InstallReporter {
    /** The config's address on the API server, with what the splash has stored about the install. */
    fun configUrl(): String {
        val context = context!!
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        fun param(key: String) = URLEncoder.encode(prefs.getString(context.packageName + key, "") ?: "", "UTF-8")
        return ApiHost.baseUrl + "/config?package=" + context.packageName +
            "&referrer=" + param("referrerUrl") + "&appSetId=" + param("AppSetId")
    }

    companion object {
        @JvmField
        var context: Context? = null
    }
}
