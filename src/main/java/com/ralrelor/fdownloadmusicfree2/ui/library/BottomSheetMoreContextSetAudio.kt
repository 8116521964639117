package com.ralrelor.fdownloadmusicfree2.ui.library

import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.AudioEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BottomSheetMoreContextSetAudio(
    private val sheet: AudioMoreDialog,
    private val entity: AudioEntity
) {
    /**
     * Sets sheet.isFavourite from PlaylistStore.isFavourite, then switches to Main because views may only be changed
     * on the main thread.
     */
    suspend operator fun invoke() {
        PlaylistStore.getInstance()
        sheet.isFavourite =
            PlaylistStore.isFavourite(entity, sheet.hostContext)

        withContext(Dispatchers.Main) {
            BottomSheetMoreContextSetAudioIcon(sheet).invoke()
        }
    }
}
