/*
 * Creates a DeleteSongBinding on each call by inflating it with the dialog's layout inflater.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.app.Dialog
import app.ui.binding.DeleteSongBinding

class DeleteSongDialogBinding(private val dialog: Dialog) : () -> DeleteSongBinding {
    override fun invoke(): DeleteSongBinding = DeleteSongBinding.inflate(dialog.layoutInflater)
}
