package app.dispatch

import android.view.View
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistDialogHolder
import com.ralrelor.fdownloadmusicfree2.ui.library.deleteTracks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import helper.AlbumTracks

/**
 * Click listener of the artist delete confirmation: type 0 (Cancel) dismisses the dialog, any
 * other type (OK) deletes the artist's songs, then dismisses it.
 */
class DialogDismissListener
    (@JvmField val dialog:ArtistDialogHolder,@JvmField val type: Int):
    View.OnClickListener {
    override fun onClick(view:View) {
        when(type){
            0->{
                dialog.dismiss();
            }
            else->{
                val context = dialog.context
                val artist = dialog.artist!!
                CoroutineScope(Dispatchers.IO).launch {
                    deleteTracks(context, AlbumTracks.loadTracks(artist.artistId.toLong(), context))
                }
                dialog.dismiss();
            }
        }
    }
}
