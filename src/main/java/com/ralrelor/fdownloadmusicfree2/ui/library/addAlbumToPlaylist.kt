/*
 * Looks up the album's tracks by its id as a Long, then opens the playlist sheet with them and
 * closes the options sheet.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import com.valbelor.basemusic.data.model.AlbumEntity
import helper.AlbumTracks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addAlbumToPlaylist(
    entity: AlbumEntity,
    dialog: MoreBottomSheetDialog,
    playlistDialog: LibraryBottomSheet,
) {
    val tracks = AlbumTracks.getTracks(entity.albumId.toLong(), dialog.context)
    // The sheet calls touch views, so they wait until the track list is ready and then run on the
    // main dispatcher.
    withContext(Dispatchers.Main) { addTracksToPlaylist(playlistDialog, tracks, dialog) }
}
