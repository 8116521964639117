package app.device

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device is online: the splash logs INIT_C1 when it is, INIT_C0 when not. */
object DeviceUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun checkDevice(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
