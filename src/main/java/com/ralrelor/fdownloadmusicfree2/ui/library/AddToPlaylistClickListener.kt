package com.ralrelor.fdownloadmusicfree2.ui.library

import android.view.View
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.AddPlaylistBottomSheet

class AddToPlaylistClickListener(private val sheet: LibraryBottomSheet) : View.OnClickListener {
    override fun onClick(v: View) {
        // The casts assume the sheet was not built in mode 1, so selection holds an AudioEntity
        // and items an ArrayList of them.
        val addPlaylistBottomSheet = AddPlaylistBottomSheet(sheet.context).apply {
            audio = sheet.selection as com.valbelor.basemusic.data.model.AudioEntity?
            items.clear()
            items.addAll(sheet.items as ArrayList<com.valbelor.basemusic.data.model.AudioEntity>)

            listener = AddPlaylistCreateListener(sheet)
        }
        addPlaylistBottomSheet.show()
        // The sheet is dismissed after the new one is shown, so the playlist sheet replaces it.
        sheet.dismiss()



    }
}
