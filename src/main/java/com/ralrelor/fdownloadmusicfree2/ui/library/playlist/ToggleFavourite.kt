package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import com.google.common.base.G_2
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlaylistSongMenuDialog.toggleFavourite(
    audio: AudioEntity,
    playlist: Playlist,
    onRemoved: (Boolean) -> Unit
) {
    // Branches on the state before the change. isFavourite is then re-read rather than flipped, so
    // it matches what f reports.
    if (isFavourite) G_2.k().r(audio, context)
    else G_2.k().c(audio, context)
    notifyPlaylistUpdated()
    G_2.k().p(context)
    isFavourite = G_2.k().f(audio, context)
    withContext(Dispatchers.Main) {
        updateFavouriteButton(playlist, onRemoved)
    }
}
