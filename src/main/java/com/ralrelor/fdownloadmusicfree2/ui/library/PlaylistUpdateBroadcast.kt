package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.Intent

/**
 * Sends the same action string as PlaylistItemClickHandler; keep both in step.
 */
class PlaylistUpdateBroadcast(private val sheet: LibraryBottomSheet):()->Unit {
    override fun invoke() {
        // Gửi broadcast để cập nhật danh sách playlist
        sheet.context.sendBroadcast(
            Intent("ACTION_UPDATE_DATA_PLAYLIST")
        )
    }
}
