package com.bumptech.glide

import android.content.Context
import android.preference.PreferenceManager
import com.valbelor.basemusic.us.shandian.giga.service.DownloadManagerService
import config.ConfigSource
import org.json.JSONException
import org.json.JSONObject

/** The app's API server: its base URL, and the config it served last (cached by InitTask). */
@Suppress("DEPRECATION")
object ApiHost {
    @JvmField
    var baseUrl: String = ""

    /** The cached config, kept in the default preferences under the package name; empty if none. */
    @JvmStatic
    fun cachedConfig(context: Context): JSONObject {
        val stored = PreferenceManager.getDefaultSharedPreferences(context).getString(context.packageName, "")
        return try {
            JSONObject(ConfigSource.decode(stored ?: ""))
        } catch (e: JSONException) {
            JSONObject()
        }
    }

    /** Starts downloading [path] (a song's stream link) as [title] in the running DownloadManagerService. */
    @JvmStatic
    fun startDownload(path: String, title: String, lyricsUrl: String?) {
        DownloadManagerService.instance?.startMission(path, title)
    }
}
