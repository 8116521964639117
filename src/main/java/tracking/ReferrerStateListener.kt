package tracking

import android.content.Context
import android.os.RemoteException
import android.preference.PreferenceManager
import referrer.ReferrerClient

/**
 * Told how the install-referrer connection went (0 connected, 1 unavailable, 2 not supported,
 * 3 developer error, 4 permission error). Once connected it stores the install's referrer under
 * the package name + "referrerUrl"; otherwise nothing is stored and the next start asks again.
 */
@Suppress("DEPRECATION")
class ReferrerStateListener(@JvmField val kind: Int, val client: ReferrerClient, val context: Context) {
    fun onSetupFinished(responseCode: Int) {
        if (responseCode != 0) return
        try {
            val referrer = client.installReferrer()
            if (!referrer.isNullOrEmpty()) {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(context.packageName + "referrerUrl", referrer).apply()
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        } finally {
            client.endConnection()
        }
    }
}
