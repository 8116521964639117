/*
 * Opens a playlist dialog for the sheet's chosen song and song list, then closes the sheet;
 * PlaylistUpdateBroadcast receives the dialog's result.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.view.View
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.CreatePlaylistDialog
import com.valbelor.basemusic.data.model.AudioEntity

class AddToPlaylistClickListener(private val sheet: LibraryBottomSheet) : View.OnClickListener {
    override fun onClick(v: View) {
        val createPlaylistDialog = CreatePlaylistDialog(sheet.context).apply {
            // Both casts assume the sheet is in playlist mode and that setAudioAndList has already
            // filled selection and items; the list is copied, not shared.
            entity = sheet.selection as AudioEntity?
            listSong.clear()
            listSong.addAll(sheet.items as ArrayList<AudioEntity>)

            listener = PlaylistUpdateBroadcast(sheet)
        }
        createPlaylistDialog.show()
        sheet.dismiss()



    }
}
