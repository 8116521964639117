/*
 * Handles the header buttons of DetailPlaylistActivity, with the action fixed at construction. A
 * click leaves the screen with a fade, plays a copy of the playlist's songList in order or
 * shuffled, or opens AddSongPlaylistActivity for this playlist. After playback starts it calls
 * notifyDataSetChanged on the activity's adapter so the song rows are redrawn.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.AddSongPlaylistActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.DetailPlaylistActivity
import playback.AnalyticsLogger

class DetailPlaylistClickListener(
    val activity: DetailPlaylistActivity,
    val action: Int
) : View.OnClickListener {
    /*
    Action
     0 = back
     1 = Play all
     2 = Shuffle
     other = Add songs
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
                // Called right after finish, this replaces the default exit animation with the
                // fade pair.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            1 -> {
                // ArrayList copies songList, so the copy is what goes to openQueue, starting at
                // index 0.
                AnalyticsLogger.openQueue(ArrayList(activity.playlist.songList), 0, true)
                activity.adapter.notifyDataSetChanged()
            }

            2 -> {
                AnalyticsLogger.openAndShuffleQueue(ArrayList(activity.playlist.songList))
                activity.adapter.notifyDataSetChanged()
            }

            // Action 3 does exactly what the else branch does.
            3 -> {
                Intent(activity, AddSongPlaylistActivity::class.java).apply {
                    // position.value is converted with toInt() before it goes into the extra under
                    // KEY_POSITION_PLAYLIST.
                    putExtra("KEY_POSITION_PLAYLIST", activity.position.value.toInt())
                    activity.startActivity(this)
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

            else -> {
                Intent(activity, AddSongPlaylistActivity::class.java).apply {
                    putExtra("KEY_POSITION_PLAYLIST", activity.position.value.toInt())
                    activity.startActivity(this)
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }

    }
}
