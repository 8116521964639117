package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import android.app.Dialog
import android.content.Context
import app.ui.binding.NameDialogBinding
import com.ralrelor.fdownloadmusicfree2.ui.library.NameDialogBindingInit

/** The rename dialog of a playlist (dialog_name); PlaylistQueueListener fills and wires it. */
class EditPlaylistDialog(context: Context) : Dialog(context) {

    private val nameBinding: NameDialogBinding = NameDialogBindingInit(this)()

    init {
        setContentView(nameBinding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun getBinding(): NameDialogBinding = nameBinding
}
