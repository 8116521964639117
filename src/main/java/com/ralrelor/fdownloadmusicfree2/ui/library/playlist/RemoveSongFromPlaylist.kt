package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import com.google.common.base.G_2
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BottomSheetSongPlaylistMore.removeSongFromPlaylist(
    playlist: Playlist,
    index: Int,
    audio: AudioEntity
) {
    // Both lists drop the same index, so they must stay aligned. An empty list is skipped, but an
    // out-of-range index throws.
    if (playlist.songList.isNotEmpty()) playlist.songList.removeAt(index)
    if (playlist.songs.isNotEmpty()) playlist.songs.removeAt(index)
    G_2.k().r(audio, context)
    withContext(Dispatchers.Main) { notifyPlaylistUpdated() }
}
