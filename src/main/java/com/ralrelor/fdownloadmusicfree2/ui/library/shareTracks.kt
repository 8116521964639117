package com.ralrelor.fdownloadmusicfree2.ui.library

import com.bumptech.glide.d_2
import com.valbelor.basemusic.data.model.AudioEntity

internal fun shareTracks(tracks: List<AudioEntity>, dialog: MoreBottomSheetDialog) {
    val ctx = dialog.context
    val paths = tracks.map { it.getDataOrEmpty() }
    // Passes one path per track, in track order, then closes the sheet. The chooser starts from
    // the sheet's activity (its context is a theme wrapper).
    d_2.shareAudioFiles(dialog.ownerActivity ?: ctx, ArrayList(paths))
    dialog.dismiss()
}
