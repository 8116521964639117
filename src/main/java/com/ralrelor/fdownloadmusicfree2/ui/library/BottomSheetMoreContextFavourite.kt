package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.Intent
import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.AudioEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BottomSheetMoreContextFavourite(
    private val sheet: AudioMoreDialog,
    private val entity: AudioEntity
) {
    /**
     * The branch only picks PlaylistStore.removeFavourite or PlaylistStore.addFavourite. The flag is then re-read through PlaylistStore.isFavourite rather than
     * flipped, so the icon follows what PlaylistStore.isFavourite reports.
     */
    suspend operator fun invoke() {
        val ctx = sheet.hostContext

        if (sheet.isFavourite) {
            PlaylistStore.getInstance()
            PlaylistStore.removeFavourite(entity, ctx)
        } else {
            PlaylistStore.getInstance()
            PlaylistStore.addFavourite(entity, ctx)
        }
        // This is sent after either branch, so it fires whether the song was added or removed.
        ctx.sendBroadcast(Intent("ACTION_UPDATE_DATA_PLAYLIST"))

        PlaylistStore.getInstance()
        PlaylistStore.load(ctx)

        // update trạng thái yêu thích
        PlaylistStore.getInstance()
        sheet.isFavourite = PlaylistStore.isFavourite(entity, ctx)

        // cập nhật icon về main
        withContext(Dispatchers.Main) {
            BottomSheetMoreContextFavouriteIcon(sheet).invoke()
        }
    }
}
