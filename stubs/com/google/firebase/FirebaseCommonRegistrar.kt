// Stand-in for Firebase common's registrar: the app facts it reports as library versions.
package com.google.firebase

import android.content.Context
import android.os.Build

object FirebaseCommonRegistrar {
    /** The installer's package name, or "" when unknown. */
    @Suppress("DEPRECATION")
    @JvmStatic fun a(context: Context): String =
        context.packageManager.getInstallerPackageName(context.packageName) ?: ""
    @JvmStatic fun b(context: Context): String = if (Build.VERSION.SDK_INT >= 24) context.applicationInfo.minSdkVersion.toString() else ""
    @JvmStatic fun c(context: Context): String = context.applicationInfo.targetSdkVersion.toString()
    @JvmStatic fun d(context: Context): String {
        val pm = context.packageManager
        return when {
            pm.hasSystemFeature("android.hardware.type.television") -> "tv"
            pm.hasSystemFeature("android.hardware.type.watch") -> "watch"
            pm.hasSystemFeature("android.hardware.type.automotive") -> "auto"
            else -> ""
        }
    }
}
