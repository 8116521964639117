package com.ralrelor.fdownloadmusicfree2.ui.library

import app.ui.binding.ArtistSheetBinding

// Lazily inflates the sheet's view binding from the dialog's layout inflater.
internal class BottomSheetMoreAlbumBinding(private val dialog: MoreBottomSheetDialog) : () -> ArtistSheetBinding {
    /**
     * Each call inflates a new view hierarchy, so callers should keep the result.
     */
    override fun invoke(): ArtistSheetBinding = ArtistSheetBinding.inflate(dialog.layoutInflater)
}
