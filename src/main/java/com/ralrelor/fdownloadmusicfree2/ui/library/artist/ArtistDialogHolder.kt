/*
 * A dialog whose content is a lazily made delete binding, built in init and shown on a transparent
 * window; artist stays null until a caller sets it.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.artist

import android.app.Dialog
import android.content.Context
import app.ui.binding.DeleteSongBinding
import com.valbelor.basemusic.data.model.ArtistEntity

/** The delete confirmation of [artist] (dialog_delete); ActionClickListener 16 wires its buttons. */
class ArtistDialogHolder(context: Context) : Dialog(context) {

    val binding: Lazy<DeleteSongBinding> = lazy(DeleteArtistDialogBinding(this))
    var artist: ArtistEntity? = null

    init {
        // Reading value builds the binding now, while the dialog is being constructed.
        setContentView(binding.value.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
