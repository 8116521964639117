package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.ContextWrapper
import com.bumptech.glide.AppUtils
import com.valbelor.basemusic.data.model.AudioEntity

internal fun shareTracks(tracks: List<AudioEntity>, dialog: MoreBottomSheetDialog) {
    val ctx = dialog.context
    val paths = tracks.map { it.getDataOrEmpty() }
    // Passes one path per track, in track order, then closes the sheet. The chooser starts from
    // the sheet's activity (the sheet's context wraps it in the sheet's theme).
    AppUtils.shareAudioFiles((ctx as ContextWrapper).baseContext, ArrayList(paths))
    dialog.dismiss()
}
