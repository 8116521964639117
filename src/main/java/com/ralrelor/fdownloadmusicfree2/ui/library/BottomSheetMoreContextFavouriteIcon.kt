package com.ralrelor.fdownloadmusicfree2.ui.library

import com.ralrelor.fdownloadmusicfree2.R

class BottomSheetMoreContextFavouriteIcon(private val sheet: BottomSheetMoreContext) {
    /**
     * Shows the filled icon when sheet.initialized is true and the outline heart otherwise. This
     * must run on the main thread.
     */
    fun invoke() {
        if (sheet.initialized) {
            sheet.binding.imageFavourite.setImageResource(R.drawable.ic_favourite_fill)
        } else {
            sheet.binding.imageFavourite.setImageResource(R.drawable.ic_heart)
        }
    }
}
