/*
 * Each instance serves one button, chosen by kind, and acts on AnalyticsLogger's music service.
 * When no service is bound, repeat and shuffle do nothing, but setUpPlayer still runs after them.
 */
package listener

import android.content.Intent
import android.media.audiofx.AudioEffect
import android.view.View
import com.ralrelor.fdownloadmusicfree2.ui.PlayerActivity
import com.ralrelor.fdownloadmusicfree2.ui.PlayingQueueActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryBottomSheet
import playback.AnalyticsLogger

/**
 * The player screen's other buttons: 0 repeat (off → all → one → off), 1 sleep timer, 2 back,
 * 3 the system equalizer, 4 the playing queue, 5 shuffle on/off.
 */
class ActivityClickListener(private val activity: PlayerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val service = AnalyticsLogger.musicService
        when (kind) {
            // repeatMode steps through 0, 1 and 2. From 2, (2 + 1) % 3 gives 0.
            0 -> service?.run { repeatMode = (repeatMode + 1) % 3 }
            1 -> LibraryBottomSheet(activity, 1).show()
            2 -> activity.onBackPressed()
            3 -> {
                val intent = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
                    .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, service?.player?.audioSessionId ?: 0)
                    .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, activity.packageName)
                // Without an app that handles the equalizer intent, the click does nothing instead
                // of throwing. With no player, the session id sent is 0.
                if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
            }
            4 -> activity.startActivity(Intent(activity, PlayingQueueActivity::class.java))
            // 1 - shuffleMode swaps 0 and 1.
            5 -> service?.run { shuffleMode = 1 - shuffleMode }
        }
        if (kind == 0 || kind == 5) activity.setUpPlayer()
    }
}
