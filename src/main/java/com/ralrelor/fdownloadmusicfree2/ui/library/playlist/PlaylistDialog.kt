/*
 * Builds a bottom sheet once, from the playlist at the given index of PlaylistStore. The header
 * shows the playlist's name, song count and icon. Each row gets a listener object that receives
 * the playlist and this dialog. The rows are fixed when the sheet is built, and the shared
 * layout's option rows are hidden.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import android.content.Context
import android.view.View
import app.listeners.PlaylistMenuListener
import app.listeners.PlaylistQueueListener
import app.ui.binding.ArtistSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.base.PlaylistStore
import com.ralrelor.fdownloadmusicfree2.R

/**
 * The options sheet of the playlist at [position] of PlaylistStore.getPlaylists() (the playlists page): play, add to
 * the playing queue, rename (not Favourites) and delete (Favourites is only emptied).
 */
class PlaylistDialog(context: Context, position: Int) : BottomSheetDialog(context) {

    val binding: ArtistSheetBinding = ArtistSheetBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        PlaylistStore.getInstance()
        // position must be a valid index of the current list. The sheet keeps this Playlist object
        // even if the store changes while it is open.
        val playlist = PlaylistStore.getPlaylists()[position]
        val favourite = playlist.playlistId == PlaylistStore.favouritesId
        binding.tvTitle.text = playlist.name
        binding.tvSubtitle.text =
            context.resources.getQuantityString(R.plurals.song_count, playlist.songCount, playlist.songCount)
        binding.imgThumb.setImageResource(if (favourite) R.drawable.ic_favourite_playlist else R.drawable.ic_music_place_holder)
        // Codes 0 and 2 pick two different actions of PlaylistQueueListener; the rename row uses
        // its other constructor.
        binding.layoutPlayNext.setOnClickListener(PlaylistQueueListener(playlist, this, 0))
        binding.layoutPlayLater.setOnClickListener(PlaylistQueueListener(playlist, this, 2))
        binding.layoutRename.setOnClickListener(PlaylistQueueListener(this, playlist))
        // Delete is the only row that also gets the index in the store's list.
        binding.layoutDelete.setOnClickListener(PlaylistMenuListener(playlist, this, position))
        binding.layoutRename.visibility = if (favourite) View.GONE else View.VISIBLE
        // These rows of the shared sheet layout have no action here, so they stay hidden.
        binding.layoutOption.visibility = View.GONE
        binding.layoutMoreOption.visibility = View.GONE
    }
}
