package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlaylistSongMenuDialog.removeSongFromPlaylist(
    playlist: Playlist,
    index: Int,
    audio: AudioEntity
) {
    // songs is the playlist's own list (songList is a copy); the playlist is then saved. An
    // empty list is skipped, but an out-of-range index throws.
    if (playlist.songs.isNotEmpty()) playlist.songs.removeAt(index)
    PlaylistStore.getInstance().savePlaylist(playlist, context)
    withContext(Dispatchers.Main) { notifyPlaylistUpdated() }
}
