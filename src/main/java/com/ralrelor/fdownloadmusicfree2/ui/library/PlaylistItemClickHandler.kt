package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.Context
import android.content.Intent
import com.ralrelor.fdownloadmusicfree2.R
import com.google.common.base.G_2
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
            val isAllSongsPlaylist = playlist.playlistId == G_2.w
            if (isAllSongsPlaylist) {
                // An empty songEntities means the sheet was opened for a single song, its
                // selection.
                if (songEntities.isEmpty()) {
                    G_2.k().c(sheet.selection as AudioEntity, context)
                } else {
                    // Case all songs playlist & multiple songs
                    for (song in songEntities) {
                        G_2.k().c(song, context)
                    }
                }
            } else {
                if (songEntities.isEmpty()) {
                    // Case non-all songs playlist & single song
                    G_2.k().b(sheet.selection as AudioEntity, playlist, context)
                } else {
                    // Case non-all songs playlist & multiple songs
                    G_2.k().a(songEntities, playlist, context)
                }
            }

            // The writes run on Dispatchers.IO; the UI steps switch back to Main and run only
            // after every write returns.
            withContext(Dispatchers.Main) {
                G_2.j().v(
                    context,
                    context.getString(R.string.add_song_success)
                )
                context.sendBroadcast(Intent("ACTION_UPDATE_DATA_PLAYLIST"))
                sheet.dismiss()


            }
        }
    }
}
