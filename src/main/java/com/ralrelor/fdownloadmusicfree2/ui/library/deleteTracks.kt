package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.Context
import android.content.Intent
import com.valbelor.basemusic.data.model.AudioEntity

// Asks for each song to be deleted from the device, as the song sheet's delete does.
internal fun deleteTracks(context: Context, tracks: List<AudioEntity>) {
    for (track in tracks) {
        context.sendBroadcast(
            Intent("ACTION_DELETE_FILE").setPackage(context.packageName)
                .putExtra("KEY_ID_SONG", track.mediaId.toInt())
        )
    }
}
