package connection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/** MainActivity's connection to DownloadManagerService: it binds only to keep the service alive. */
class DownloadServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}

    override fun onServiceDisconnected(name: ComponentName?) {}
}
