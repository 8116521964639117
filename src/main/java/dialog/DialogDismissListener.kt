/*
 * Handles an album dialog's button clicks, either closing it or starting background deletion of
 * the album's tracks and then closing.
 */
package dialog

import android.view.View
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.deleteTracks
import helper.AlbumTracks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogDismissListener(
    val dialog: AlbumDialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Mode 0 (Cancel) only closes; any other mode (OK) deletes the album's songs, then closes.
        when (mode) {
            0 -> dialog.dismiss()
            else -> {
                val context = dialog.context
                val album = dialog.album!!
                // A new IO scope, not bound to the dialog, lets deletion continue after dismissal.
                CoroutineScope(Dispatchers.IO).launch {
                    deleteTracks(context, AlbumTracks.getTracks(album.albumId.toLong(), context))
                }
                // Runs immediately, without waiting for deletion to finish.
                dialog.dismiss()
            }
        }
    }

}
