/*
 * detect checks fixed Build fields first and probes the package manager only when none of them
 * match. The probe runs isInstalled for each name in knownPackages, a list that starts empty and
 * stops at the first package found.
 */
package emulator

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** Tells an emulator from a device, by the build's marks and by the emulator apps installed. */
class EmulatorDetector(val context: Context) {
    @JvmField
    val knownPackages: MutableList<String> = ArrayList()

    fun detect(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.MANUFACTURER.contains("Genymotion") || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
            knownPackages.any { isInstalled(it) }

    /**
     * A package counts as installed when getPackageInfo returns. NameNotFoundException means it is
     * absent, and any other exception propagates.
     */
    private fun isInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun interface OnEmulatorDetectorListener {
        fun onResult(isEmulator: Boolean)
    }

    companion object {
        @JvmStatic
        var instance: EmulatorDetector? = null
    }
}
