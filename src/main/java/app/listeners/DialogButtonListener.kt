/*
 * Handles the clear and cancel buttons of EditPlaylistDialog: action 0 empties the name input and
 * leaves the dialog open, and any other action dismisses it.
 */
package app.listeners

import android.view.View
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.EditPlaylistDialog

class DialogButtonListener(
    val dialog: EditPlaylistDialog,
    private val action: Int
) : View.OnClickListener {

    /*
    Action
     0 = clear the name field
     other = dismiss the dialog
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.getBinding().nameInput.setText("")
            }

            else -> {
                dialog.dismiss()
            }

        }
    }
}
