package listener

import android.view.View
import playback.AnalyticsLogger

/** The player's transport buttons: 1 play/pause, 2 next, 3 previous; 0 (the screen itself) does nothing. */
class IndexClickListener(private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val service = AnalyticsLogger.musicService ?: return
        when (index) {
            1 -> if (service.isPlaying()) service.pause() else service.play()
            2 -> service.next()
            3 -> service.previous()
        }
    }
}
