/*
 * Publishes the bound MusicService through AnalyticsLogger's static field, then forwards each
 * connection event to the optional callback.
 */
package playback

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.valbelor.basemusic.service.MusicService

/** Connects [AnalyticsLogger] to the bound [MusicService], then tells [callback]. */
class ServiceBinder(private val callback: ServiceConnection?) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // This cast only succeeds for the binder that MusicService hands out as its MusicBinder.
        AnalyticsLogger.musicService = (service as MusicService.MusicBinder).service
        callback?.onServiceConnected(name, service)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // The callback hears of the loss while the shared handle is still set.
        callback?.onServiceDisconnected(name)
        AnalyticsLogger.musicService = null
    }
}
