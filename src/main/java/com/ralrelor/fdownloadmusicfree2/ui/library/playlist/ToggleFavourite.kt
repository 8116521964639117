/*
 * Flips a song's favourite state in PlaylistStore, broadcasts the change, then rereads the state
 * and redraws the button on the main thread.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlaylistSongMenuDialog.toggleFavourite(
    audio: AudioEntity,
    playlist: Playlist,
    onRemoved: (Boolean) -> Unit
) {
    if (isFavourite) PlaylistStore.getInstance().removeFavourite(audio, context)
    else PlaylistStore.getInstance().addFavourite(audio, context)
    notifyPlaylistUpdated()
    PlaylistStore.getInstance().load(context)
    // The state is read back after load rather than negated, so isFavourite matches the store.
    isFavourite = PlaylistStore.getInstance().isFavourite(audio, context)
    withContext(Dispatchers.Main) {
        updateFavouriteButton(playlist, onRemoved)
    }
}
