package dialog

import android.view.View
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumDialog

class DialogDismissListener(
    val dialog: AlbumDialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every mode value, including unlisted ones, dismisses the dialog.
        when (mode) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }

}
