/*
 * Looks up the album's tracks, then on the main thread queueTracks starts or extends the playing
 * queue, shows a count toast, and closes the sheet.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import com.valbelor.basemusic.data.model.AlbumEntity
import helper.AlbumTracks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun queueAlbum(entity: AlbumEntity, dialog: MoreBottomSheetDialog) {
    val tracks = AlbumTracks.getTracks(entity.albumId.toLong(), dialog.context)
    withContext(Dispatchers.Main) { queueTracks(tracks, dialog) }
}
