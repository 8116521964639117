package com.ralrelor.fdownloadmusicfree2.ui.library

import app.ui.binding.DeleteSongBinding

class DeleteSongDialogBinding(private val dialog: DeleteSongDialog) : () -> Any {
    /**
     * Inflation and view lookup are left to DeleteSongBinding.inflate, using the dialog's
     * inflater.
     */
    override fun invoke(): Any = DeleteSongBinding.inflate(dialog.layoutInflater)
}
