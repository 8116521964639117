/*
 * Turns a counted headset-press message into a playback action and starts MusicService with that
 * action; messages of any other kind are dropped.
 */
package playback

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.valbelor.basemusic.service.MediaButtonIntentReceiver
import com.valbelor.basemusic.service.MusicService

/** Turns MediaButtonIntentReceiver's counted headset presses (what 2, arg1 = count) into commands. */
class MediaButtonHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what != 2) return
        // One press toggles play and pause, two presses skip forward, and any other count, such as
        // three, goes back.
        val command = when (msg.arg1) {
            1 -> MediaButtonIntentReceiver.PLAYPAUSE_ACTION
            2 -> MediaButtonIntentReceiver.NEXT_ACTION
            else -> MediaButtonIntentReceiver.PREVIOUS_ACTION
        }
        // obj must hold a Context, or this cast throws.
        val context = msg.obj as Context
        context.startService(Intent(context, MusicService::class.java).setAction(command))
    }
}
