/*
 * Builds a new BottomSheetAddPlaylistBinding on each call from the sheet's layoutInflater, usable
 * wherever a function returning that binding is expected.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import app.ui.binding.BottomSheetAddPlaylistBinding

class PlaylistBindingFactory(private val addToPlaylistDialog: LibraryBottomSheet)
    : () -> BottomSheetAddPlaylistBinding {
    override fun invoke(): BottomSheetAddPlaylistBinding {
        return BottomSheetAddPlaylistBinding.inflate(addToPlaylistDialog.layoutInflater)
    }
}
