/*
 * Inflates a NameDialogBinding with the given dialog's layout inflater each time it is invoked.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.app.Dialog
import app.ui.binding.NameDialogBinding

class NameDialogBindingInit(private val dialog: Dialog) : () -> NameDialogBinding {
    override fun invoke(): NameDialogBinding {
        return NameDialogBinding.inflate(dialog.layoutInflater)
    }
}
