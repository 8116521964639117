package com.ralrelor.fdownloadmusicfree2.ui.library

import com.valbelor.basemusic.data.model.AlbumEntity
import helper.AlbumTracks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the album's songs, then updates the player on the main thread.
internal suspend fun playAlbum(entity: AlbumEntity, dialog: MoreBottomSheetDialog) {
    // Loading runs on the caller's dispatcher; only the UI work below switches threads.
    val tracks = AlbumTracks.getTracks(entity.albumId.toLong(), dialog.context)
    // Queue changes and dismissal touch the dialog, so they run on Main.
    withContext(Dispatchers.Main) { replaceQueueAndDismiss(tracks, dialog) }
}
