/*
 * Removes a row from a PlaylistAdapter and the same index from the player's queue, so row
 * positions must match queue positions; it then clears playback, restarts it, or shifts the
 * service's index depending on where the removed song sat.
 */
package app.media.adapter

import android.view.View
import playback.AnalyticsLogger as PlaybackManager

class RemoveSongListener(private val adapter: PlaylistAdapter, private val position: Int, private val currentIndex: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        adapter.items.removeAt(position)
        if (PlaybackManager.getPlayingQueue().isNotEmpty()) {
            PlaybackManager.getPlayingQueue().removeAt(position)
        }
        if (PlaybackManager.getPlayingQueue().isEmpty()) {
            PlaybackManager.clearQueue()
        } else {
            if (position == currentIndex) {
                // Removing the last of 3 songs while it plays leaves size 2, and index 2 wraps to
                // 0.
                val pos = if (position >= PlaybackManager.getPlayingQueue().size) 0 else position
                PlaybackManager.openQueue(PlaybackManager.getPlayingQueue(), pos, true)
            } else if (position < currentIndex) {
                try {
                    PlaybackManager.musicService?.updatePosition(currentIndex - 1)
                } catch (e: Exception) {
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

}
