package com.ralrelor.fdownloadmusicfree2.ui.library

import android.widget.Toast
import com.valbelor.basemusic.data.model.AudioEntity
import playback.AnalyticsLogger

// Starts a new queue when nothing is queued, otherwise appends to the current one.
internal fun queueTracks(tracks: List<AudioEntity>, dialog: MoreBottomSheetDialog) {
    if (AnalyticsLogger.getPlayingQueue().isEmpty()) {
        AnalyticsLogger.openQueue(ArrayList(tracks), 0, play = true)
    } else {
        // Appends to the existing queue without restarting playback or changing the current track.
        AnalyticsLogger.addToQueue(tracks)
    }
    // The count is the list size, so an empty list reports 0 songs.
    Toast.makeText(dialog.context, "Added ${tracks.size} songs to playing queue!", Toast.LENGTH_SHORT).show()
    dialog.dismiss()
}
