package app.dispatch

import android.view.View
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistDialogHolder

/**
 * Click listener that dismisses the dialog. Both values of type do the same thing.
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
                dialog.dismiss();
            }
        }
    }
}
