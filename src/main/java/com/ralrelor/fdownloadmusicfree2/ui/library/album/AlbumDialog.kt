/*
 * A dialog with a transparent window whose content is the root of a DeleteSongBinding, made by the
 * lazy from DeleteSongDialogBinding(this) and forced in init; album holds its album.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.album

import android.app.Dialog
import android.content.Context
import app.ui.binding.DeleteSongBinding
import com.ralrelor.fdownloadmusicfree2.ui.library.DeleteSongDialogBinding
import com.valbelor.basemusic.data.model.AlbumEntity

/** The delete confirmation of [album] (dialog_delete); ActionClickListener 15 wires its buttons. */
class AlbumDialog(context: Context) : Dialog(context) {

    val binding: Lazy<DeleteSongBinding> = lazy(DeleteSongDialogBinding(this))
    var album: AlbumEntity? = null

    init {
        setContentView(binding.value.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
