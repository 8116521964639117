package com.ralrelor.fdownloadmusicfree2.ui.library

import com.google.common.base.G_2
import com.valbelor.basemusic.data.model.AudioEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BottomSheetMoreContextSetAudio(
    private val sheet: AudioMoreDialog,
    private val entity: AudioEntity
) {
    /**
     * Sets sheet.isFavourite from G_2.f, then switches to Main because views may only be changed
     * on the main thread.
     */
    suspend operator fun invoke() {
        G_2.k()
        sheet.isFavourite =
            G_2.f(entity, sheet.hostContext)

        withContext(Dispatchers.Main) {
            BottomSheetMoreContextSetAudioIcon(sheet).invoke()
        }
    }
}
