/*
 * Loads the track list into the playlist sheet, with null as the first argument, shows that sheet,
 * then closes the options sheet.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import com.valbelor.basemusic.data.model.AudioEntity

internal fun addTracksToPlaylist(
    playlistDialog: LibraryBottomSheet,
    tracks: List<AudioEntity>,
    dialog: MoreBottomSheetDialog,
) {
    playlistDialog.setAudioAndList(null, tracks)
    playlistDialog.show()
    dialog.dismiss()
}
