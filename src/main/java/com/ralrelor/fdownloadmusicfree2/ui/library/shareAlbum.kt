/*
 * Looks up the album's tracks by id, then on the main thread shareTracks passes their file paths
 * to the share chooser and closes the sheet.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import com.valbelor.basemusic.data.model.AlbumEntity
import helper.AlbumTracks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun shareAlbum(entity: AlbumEntity, dialog: MoreBottomSheetDialog) {
    val tracks = AlbumTracks.getTracks(entity.albumId.toLong(), dialog.context)
    withContext(Dispatchers.Main) { shareTracks(tracks, dialog) }
}
