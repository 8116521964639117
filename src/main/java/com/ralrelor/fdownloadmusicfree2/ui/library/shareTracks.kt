package com.ralrelor.fdownloadmusicfree2.ui.library

import com.bumptech.glide.d_2
import com.valbelor.basemusic.data.model.AudioEntity

internal fun shareTracks(tracks: List<AudioEntity>, dialog: MoreBottomSheetDialog) {
    val ctx = dialog.context
    val paths = tracks.map { it.getDataOrEmpty() }
    // Passes one path per track, in track order, then closes the sheet.
    d_2.N(ctx, ArrayList(paths))
    dialog.dismiss()
}
