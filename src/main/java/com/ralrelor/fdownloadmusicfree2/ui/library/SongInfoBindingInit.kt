package com.ralrelor.fdownloadmusicfree2.ui.library

import com.ralrelor.fdownloadmusicfree2.databinding.BottomSheetSongDetailBinding

/**
 * Each call inflates a new binding from the bottom sheet's own layoutInflater.
 */
class SongInfoBindingInit(private val sheet: SongInfoBottomSheet) : () -> BottomSheetSongDetailBinding {
    override fun invoke(): BottomSheetSongDetailBinding {
        return BottomSheetSongDetailBinding.inflate(sheet.layoutInflater)
    }
}
