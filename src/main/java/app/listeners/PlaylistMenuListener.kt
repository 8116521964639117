package app.listeners

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.Playlist
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.PlaylistDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.AudioMoreDialog
import app.media.adapter.ArtistDetailAdapter
import app.media.adapter.PlaylistAdapter
import app.media.adapter.QueueAdapter
import app.media.adapter.FallbackSongViewHolder
import app.media.adapter.QueueSongViewHolder
import app.media.adapter.SongViewHolder
import app.media.adapter.ArtistSongViewHolder
import storage.ObjectStore
import java.io.File
import java.util.UUID

/**
 * What data and owner hold depends on action: a Playlist and PlaylistDialog for 0; otherwise a
 * view holder and an adapter. The casts in onClick throw ClassCastException if the pair does not
 * match action.
 */
class PlaylistMenuListener private constructor(
    val action: Int,
    val data: Any,
    val position: Int,
    val owner: Any
): View.OnClickListener {

    /**
     * Action must match the holder: 1 is SongViewHolder, 2 is FallbackSongViewHolder, both with
     * PlaylistAdapter; 3 is QueueSongViewHolder with QueueAdapter; any other value is
     * ArtistSongViewHolder with ArtistDetailAdapter.
     */
    constructor(
        holder: RecyclerView.ViewHolder,
        position: Int,
        adapter: RecyclerView.Adapter<*>,
        action: Int
    ): this(action, holder, position, adapter)

    /**
     * Always action 0, deleting item.
     */
    constructor(
        item: Playlist,
        owner: PlaylistDialog,
        position: Int
    ): this(0, item, position, owner)

    /*
    Action
     0 = Delete playlist (the favorite playlist is only emptied)
     other = Open the song menu for the item at position
     */
    override fun onClick(view: View?) {
        when(action){
            0 -> {
                // The playlist whose id equals PlaylistStore.favouritesId is emptied and saved again under
                // key_favorite_playlist, never removed from the list.
                if (((data as Playlist).playlistId) == PlaylistStore.favouritesId){
                    data.songList.clear()
                    data.songs.clear()
                    PlaylistStore.getInstance()
                    ObjectStore.saveObject(
                        (owner as PlaylistDialog).context.applicationContext,
                        data,
                        "key_favorite_playlist"
                    )
                }
                else {
                    PlaylistStore.getInstance()
                    val context = (owner as PlaylistDialog).context
                    val playlists = PlaylistStore.playlists
                    // The entry is read before removeAt, while position still points at it.
                    File(context.filesDir, "playlist_" + (playlists[position] as Playlist).playlistId.toString()).delete()
                    PlaylistStore.playlists.removeAt(position)
                    // The favorite playlist is not stored among the saved ids
                    val ids = arrayOfNulls<UUID>(PlaylistStore.playlists.size - 1)
                    var index = 0
                    for (playlist in PlaylistStore.playlists as ArrayList<Playlist>) {
                        val id = playlist.playlistId
                        // The entry skipped is Favourites, whose id equals PlaylistStore.favouritesId.
                        if (id != PlaylistStore.favouritesId) {
                            if (id == null) {
                                // A playlist with no id gets a random one here, so every written
                                // slot holds a non-null id.
                                playlist.playlistId = UUID.randomUUID()
                            }
                            ids[index] = playlist.playlistId
                            index++
                        }
                    }
                    ObjectStore.saveObject(context.applicationContext, ids, "key_playlists")
                }
                (owner as PlaylistDialog).context.sendBroadcast(Intent("ACTION_UPDATE_DATA_PLAYLIST"))
                (owner as PlaylistDialog).dismiss()
            }

            1 ->{
                AudioMoreDialog((data as SongViewHolder).binding.root.context).apply {
                    bindItem(
                        position,
                        (owner as PlaylistAdapter).items,
                        owner
                    )
                    show()
                }
            }

            2 -> {
                AudioMoreDialog((data as FallbackSongViewHolder).binding.root.context).apply {
                    bindItem(
                        position,
                        (owner as PlaylistAdapter).items,
                        owner
                    )
                    show()
                }
            }

            3 -> {
                AudioMoreDialog((data as QueueSongViewHolder).binding.root.context).apply {
                    // The queue and artist branches bind position + 1, so the holder at position 4
                    // binds index 5.
                    bindItem(
                        position + 1,
                        (owner as QueueAdapter).items,
                        owner
                    )
                    show()
                }
            }

            else -> {
                AudioMoreDialog((data as ArtistSongViewHolder).binding.root.context).apply {
                    bindItem(
                        position + 1,
                        (owner as ArtistDetailAdapter).songs,
                        owner
                    )
                    show()
                }
            }
            }
    }
}
