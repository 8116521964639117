/*
 * Sends a broadcast with the ACTION_UPDATE_DATA_PLAYLIST action and no extras.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import android.content.Intent

internal fun PlaylistSongMenuDialog.notifyPlaylistUpdated() {
    context.sendBroadcast(Intent("ACTION_UPDATE_DATA_PLAYLIST"))
}
