package connection

import android.app.Activity
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import playback.AnalyticsLogger

/** [activity]'s side of the music service connection: once bound, its screens are told what plays. */
class MusicConnectionCallback(val activity: Activity, val kind: Int) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) = AnalyticsLogger.refresh()

    override fun onServiceDisconnected(name: ComponentName) {}
}
