package referrer

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel

/**
 * The connection to the Play Store's install-referrer service, which SplashActivity opens. State:
 * 0 disconnected, 1 connecting, 2 connected, 3 closed.
 */
class ReferrerClient(val context: Context) {
    @JvmField
    var state = 0
    @JvmField
    var service: IBinder? = null
    @JvmField
    var serviceConnection: ReferrerServiceConnection? = null

    /** The referrer the Play Store holds for this install, or null. */
    fun installReferrer(): String? {
        val binder = service ?: return null
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService")
            data.writeInt(1)
            Bundle().apply { putString("package_name", context.packageName) }.writeToParcel(data, 0)
            binder.transact(1, data, reply, 0)
            reply.readException()
            return if (reply.readInt() != 0) Bundle.CREATOR.createFromParcel(reply).getString("install_referrer") else null
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    fun endConnection() {
        serviceConnection?.let { context.unbindService(it) }
        serviceConnection = null
        service = null
        state = 3
    }
}
