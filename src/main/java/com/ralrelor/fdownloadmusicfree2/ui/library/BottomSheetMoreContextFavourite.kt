package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.Intent
import com.google.common.base.G_2
import com.valbelor.basemusic.data.model.AudioEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BottomSheetMoreContextFavourite(
    private val sheet: AudioMoreDialog,
    private val entity: AudioEntity
) {
    /**
     * The branch only picks G_2.r or G_2.c. The flag is then re-read through G_2.f rather than
     * flipped, so the icon follows what G_2.f reports.
     */
    suspend operator fun invoke() {
        val ctx = sheet.hostContext

        if (sheet.isFavourite) {
            G_2.k()
            G_2.r(entity, ctx)
        } else {
            G_2.k()
            G_2.c(entity, ctx)
        }
        // This is sent after either branch, so it fires whether the song was added or removed.
        ctx.sendBroadcast(Intent("ACTION_UPDATE_DATA_PLAYLIST"))

        G_2.k()
        G_2.p(ctx)

        // update trạng thái yêu thích
        G_2.k()
        sheet.isFavourite = G_2.f(entity, ctx)

        // cập nhật icon về main
        withContext(Dispatchers.Main) {
            BottomSheetMoreContextFavouriteIcon(sheet).invoke()
        }
    }
}
