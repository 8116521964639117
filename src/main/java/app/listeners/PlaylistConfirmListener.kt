package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.Playlist
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.PlaylistSongMenuDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.AudioMoreDialog
import playback.AnalyticsLogger

/**
 * The types of data, owner and onUpdate depend on action: a Playlist, PlaylistSongMenuDialog and
 * (Boolean) -> Unit for 0; a song list, an adapter and an AudioMoreDialog otherwise.
 */
class PlaylistConfirmListener(
    val position: Int,
    private val action: Int,
    val data: Any,
    val owner: Any,
    private val onUpdate: Any
) : View.OnClickListener {

    /*
    Action
     0 = Play the playlist from position, then reload
     other = Play the list from the item before position and refresh the adapter
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val data = data as Playlist
                val owner = owner as PlaylistSongMenuDialog
                val onUpdate = onUpdate as (Boolean) -> Unit

                AnalyticsLogger.openQueue(ArrayList(data.songList), position, true)
                owner.dismiss()
                // Called only after the dialog is dismissed.
                onUpdate.invoke(false)
            }

            else -> {
                val data = data as List<AudioEntity>
                val owner = owner as RecyclerView.Adapter<*>
                val menu = onUpdate as AudioMoreDialog

                // Position 3 opens the queue at index 2.
                AnalyticsLogger.openQueue(ArrayList(data), position - 1, true)
                owner.notifyDataSetChanged()
                menu.dismiss()
            }
        }
    }
}
