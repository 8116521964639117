/*
 * Runs an artist's actions from a more-options sheet: each function loads that artist's tracks by
 * id, then switches to the main thread to play, share, list or enqueue them and dismiss the sheet.
 * Loading runs on the caller's coroutine dispatcher, so UI work and dismissal happen only after
 * the tracks are ready.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.ContextWrapper
import android.widget.Toast
import com.bumptech.glide.AppUtils
import com.valbelor.basemusic.data.model.ArtistEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import helper.AlbumTracks
import playback.AnalyticsLogger

// The artist sheet's actions (MoreBottomSheetDialog mode 1, ArtistClickListener).
object BottomSheetMoreArtist {

    internal suspend fun playArtistTracks(artist: ArtistEntity, dialog: MoreBottomSheetDialog) {
        val tracks = AlbumTracks.loadTracks(artist.artistId.toLong(), dialog.context)
        // Queue, dialog and UI calls are made on the main thread once loading has finished.
        withContext(Dispatchers.Main) {
            AnalyticsLogger.openQueue(ArrayList(tracks), 0, true)
            dialog.dismiss()
        }
    }

    internal suspend fun shareArtistTracks(artist: ArtistEntity, dialog: MoreBottomSheetDialog) {
        val tracks = AlbumTracks.loadTracks(artist.artistId.toLong(), dialog.context)
        withContext(Dispatchers.Main) {
            // Shares each track's file path; the dialog's context must be a ContextWrapper,
            // because its base context is what gets passed on.
            AppUtils.shareAudioFiles((dialog.context as ContextWrapper).baseContext, ArrayList(tracks.map { it.dataOrEmpty }))
            dialog.dismiss()
        }
    }

    internal suspend fun showArtistTracksMenu(
        artist: ArtistEntity,
        dialog: MoreBottomSheetDialog,
        librarySheet: LibraryBottomSheet
    ) {
        val tracks = AlbumTracks.loadTracks(artist.artistId.toLong(), dialog.context)
        withContext(Dispatchers.Main) {
            librarySheet.setAudioAndList(null, tracks)
            librarySheet.show()
            dialog.dismiss()
        }
    }

    internal suspend fun addArtistTracksToQueue(artist: ArtistEntity, dialog: MoreBottomSheetDialog) {
        val tracks = AlbumTracks.loadTracks(artist.artistId.toLong(), dialog.context)
        withContext(Dispatchers.Main) {
            // With an empty queue, a new queue starting at the first loaded track is opened
            // instead of appending.
            if (AnalyticsLogger.getPlayingQueue().isEmpty()) {
                AnalyticsLogger.openQueue(ArrayList(tracks), 0, true)
            } else {
                AnalyticsLogger.addToQueue(tracks)
            }
            // The count is the loaded list's size, so an artist with no tracks shows "Added 0
            // songs".
            Toast.makeText(dialog.context, "Added ${tracks.size} songs to playing queue!", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
    }
}
