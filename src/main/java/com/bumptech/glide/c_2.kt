package com.bumptech.glide

import android.content.Context
import android.preference.PreferenceManager
import org.json.JSONObject

/** App helpers kept under this name; d_2 needs w. */
object c_2 {
    /** The remote config the app stored under its package name; "{}" when none is stored. */
    @JvmStatic
    fun w(context: Context): JSONObject {
        val stored = PreferenceManager.getDefaultSharedPreferences(context).getString(context.packageName, "")
        return JSONObject(if (stored.isNullOrBlank()) "{}" else stored)
    }
}
