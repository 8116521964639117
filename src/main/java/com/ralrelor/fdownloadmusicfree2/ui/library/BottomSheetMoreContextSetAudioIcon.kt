package com.ralrelor.fdownloadmusicfree2.ui.library

import com.ralrelor.fdownloadmusicfree2.R

class BottomSheetMoreContextSetAudioIcon(private val sheet: AudioMoreDialog) {
    /**
     * Shows the filled icon when sheet.isFavourite is true and the outline heart otherwise. This
     * must run on the main thread.
     */
    fun invoke() {
        if (sheet.isFavourite) {
            sheet.getBinding().imageFavourite.setImageResource(R.drawable.ic_favourite_fill)
        } else {
            sheet.getBinding().imageFavourite.setImageResource(R.drawable.ic_heart)
        }
    }
}
