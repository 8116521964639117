/*
 * Replaces the playing queue with a new list of the tracks, starting playback at index 0, then
 * closes the sheet.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import com.valbelor.basemusic.data.model.AudioEntity
import playback.AnalyticsLogger

internal fun replaceQueueAndDismiss(tracks: List<AudioEntity>, dialog: MoreBottomSheetDialog) {
    AnalyticsLogger.openQueue(ArrayList(tracks), 0, play = true)
    dialog.dismiss()
}
