package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.Context
import android.content.Intent
import com.ralrelor.fdownloadmusicfree2.R
import com.google.common.base.G_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives the tapped row's position, which must index G_2.k().l() as it is at call time.
 */
class PlaylistItemClickHandler(
    private val sheet: AddToPlaylistDialog,
    private val context: Context
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val playlist = G_2.k().l()[position]

        CoroutineScope(Dispatchers.IO).launch {
            val isAllSongsPlaylist = playlist.playlistId == G_2.w
            if (isAllSongsPlaylist) {
                // An empty songEntities means the sheet was opened for a single song in
                // songEntity.
                if (sheet.songEntities.isEmpty()) {
                    G_2.k().c(sheet.songEntity, context)
                } else {
                    // Case all songs playlist & multiple songs
                    for (song in sheet.songEntities) {
                        G_2.k().c(song, context)
                    }
                }
            } else {
                if (sheet.songEntities.isEmpty()) {
                    // Case non-all songs playlist & single song
                    G_2.k().b(sheet.songEntity, playlist, context)
                } else {
                    // Case non-all songs playlist & multiple songs
                    G_2.k().a(sheet.songEntities, playlist, context)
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
