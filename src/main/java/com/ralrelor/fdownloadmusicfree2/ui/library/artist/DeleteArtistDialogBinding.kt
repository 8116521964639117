/*
 * Hands out a fresh DeleteSongBinding, inflated with the holder's layoutInflater, each time it is
 * invoked as a function.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.artist

import app.ui.binding.DeleteSongBinding

class DeleteArtistDialogBinding(private val dialog: ArtistDialogHolder) : () -> DeleteSongBinding {

    override fun invoke(): DeleteSongBinding {
        return DeleteSongBinding.inflate(dialog.layoutInflater)
    }
}
