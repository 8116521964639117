package tasks

import android.preference.PreferenceManager
import app.device.InstallReporter
import app.device.JsonFetcher
import com.bumptech.glide.ApiHost
import com.bumptech.glide.AppUtils
import handlers.InitErrorHandler
import listeners.InitResultListener

/**
 * The splash's start-up work, off the main thread: it asks the API server for the config and
 * caches it, then reports through [listener]. When the server gives none, the config cached by an
 * earlier run stands in and the listener hears of it.
 */
@Suppress("DEPRECATION")
class InitTask(
    val reporter: InstallReporter,
    val listener: InitResultListener,
    val errorHandler: InitErrorHandler,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        val context = InstallReporter.context!!
        AppUtils.appContext = context
        AppUtils.apiBaseUrl = ApiHost.baseUrl
        try {
            val config = JsonFetcher.fetchJson(context, reporter.configUrl(), null)
            if (config != null) {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(context.packageName, JsonFetcher.lastResponse).apply()
                AppUtils.config = config
                listener.onFinished()
                return
            }
        } catch (e: Exception) {
            errorHandler.onError(e)
        }
        AppUtils.config = ApiHost.cachedConfig(context)
        listener.onNoInternet()
    }
}
