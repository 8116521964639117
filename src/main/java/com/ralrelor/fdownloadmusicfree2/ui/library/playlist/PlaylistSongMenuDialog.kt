/*
 * Opens a bottom sheet, fully expanded, for one song of a playlist. Its rows hand the song, or the
 * index together with the playlist, to listener objects. Remove and favourite run on IO coroutines
 * through removeSongFromPlaylist and toggleFavourite. An IO check in init decides whether the song
 * is a favourite and sets isFavourite; then updateFavouriteButton redraws the button on the main
 * thread.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import android.content.Context
import android.os.Bundle
import app.listeners.PlaylistConfirmListener
import app.listeners.PlaylistSongMenuListener
import app.ui.binding.BottomSheetSongPlaylistMoreBinding
import com.bumptech.glide.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The options sheet of the song at [position] of [playlist] (DetailPlaylistActivity). [onUpdate]
 * gets true when the playlist changed and must be read again, false after playing from here.
 */
class PlaylistSongMenuDialog(
    context: Context,
    val playlist: Playlist,
    val position: Int,
    private val onUpdate: (Boolean) -> Unit,
) : BottomSheetDialog(context) {

    /**
     * Starts false and is set by the IO check in init. Until that check ends, the song counts as
     * not a favourite.
     */
    var isFavourite: Boolean = false
    val binding: BottomSheetSongPlaylistMoreBinding = bindBottomSheetSongPlaylistMore()

    init {
        setContentView(binding.root)
        // position must be an index of songList, and the entry there must be an AudioEntity, or
        // the cast throws.
        val song = playlist.songList[position] as AudioEntity
        binding.textTitle.text = song.titleText
        binding.textSub.text = song.albumName + " | " + AppUtils.formatDuration(song.duration)
        binding.layoutPlay.setOnClickListener(PlaylistConfirmListener(position, 0, playlist, this, onUpdate))
        binding.layoutRename.setOnClickListener(PlaylistSongMenuListener(this, song, 0))
        binding.layoutShare.setOnClickListener(PlaylistSongMenuListener(this, song, 1))
        binding.layoutDeleteFromDevice.setOnClickListener(PlaylistSongMenuListener(this, song, 2))
        binding.layoutAddToPlayingQueue.setOnClickListener(PlaylistSongMenuListener(song, this))
        binding.layoutDetail.setOnClickListener(PlaylistSongMenuListener(this, song, 4))
        binding.layoutRemove.setOnClickListener {
            // The dialog closes at once, without waiting for the removal to finish.
            CoroutineScope(Dispatchers.IO).launch { removeSongFromPlaylist(playlist, position, song) }
            dismiss()
        }
        binding.imageFavourite.setOnClickListener {
            // The dialog stays open while the toggle runs on the IO thread.
            CoroutineScope(Dispatchers.IO).launch { toggleFavourite(song, playlist, onUpdate) }
        }
        CoroutineScope(Dispatchers.IO).launch {
            isFavourite = PlaylistStore.getInstance().isFavourite(song, context)
            // Views may only be touched on the main thread, so the button is redrawn there. The
            // empty lambda means nothing else follows the redraw.
            withContext(Dispatchers.Main) { updateFavouriteButton(playlist) {} }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expanded in onCreate, once the behavior exists, so tall content shows in full instead of
        // at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
