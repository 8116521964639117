package referrer

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import tracking.ReferrerStateListener

/** Reports to the listener once the Play Store's referrer service is bound. */
class ReferrerServiceConnection(val client: ReferrerClient, val listener: ReferrerStateListener) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        client.service = binder
        client.state = 2
        listener.onSetupFinished(0)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        client.service = null
        client.state = 0
    }
}
