package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.Context
import android.content.Intent
import com.ralrelor.fdownloadmusicfree2.R
import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives the tapped row's playlist (MediaListAdapter type 0 hands on the item).
 */
class PlaylistItemClickHandler(
    private val sheet: LibraryBottomSheet,
    private val context: Context
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val playlist = item as Playlist
        val songEntities = sheet.items as List<AudioEntity>

        CoroutineScope(Dispatchers.IO).launch {
            val isAllSongsPlaylist = playlist.playlistId == PlaylistStore.favouritesId
            if (isAllSongsPlaylist) {
                // An empty songEntities means the sheet was opened for a single song, its
                // selection.
                if (songEntities.isEmpty()) {
                    PlaylistStore.getInstance().addFavourite(sheet.selection as AudioEntity, context)
                } else {
                    // Case all songs playlist & multiple songs
                    for (song in songEntities) {
                        PlaylistStore.getInstance().addFavourite(song, context)
                    }
                }
            } else {
                if (songEntities.isEmpty()) {
                    // Case non-all songs playlist & single song
                    PlaylistStore.getInstance().addSong(sheet.selection as AudioEntity, playlist, context)
                } else {
                    // Case non-all songs playlist & multiple songs
                    PlaylistStore.getInstance().addSongs(songEntities, playlist, context)
                }
            }

            // The writes run on Dispatchers.IO; the UI steps switch back to Main and run only
            // after every write returns.
            withContext(Dispatchers.Main) {
                PlaylistStore.toastHelper().showToast(
                    context,
                    context.getString(R.string.add_song_success)
                )
                context.sendBroadcast(Intent("ACTION_UPDATE_DATA_PLAYLIST"))
                sheet.dismiss()


            }
        }
    }
}
