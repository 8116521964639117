/*
 * Songs load from AlbumTracks on an IO coroutine into allSongs and displayedSongs on the main
 * thread, and the adapter gets displayedSongs with a snapshot of selectedSongs. Each row tap
 * toggles the song in selectedSongs, pushes the new state to the adapter and retitles the screen.
 * Done hands the chosen playlist to ActionClickListener.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import android.os.Bundle
import app.listeners.ActionClickListener
import app.listeners.FilterTextWatcher
import app.listeners.PlaylistClickListener
import app.media.adapter.AddSongAdapter
import app.ui.binding.AddSongPlaylistBinding
import com.google.common.base.PlaylistStore
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.valbelor.basemusic.data.model.AudioEntity
import helper.AlbumTracks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks songs of the device for the playlist at KEY_POSITION_PLAYLIST of PlaylistStore.getPlaylists(): a row toggles a
 * song, the search field filters, select all, done adds the selection.
 */
class AddSongPlaylistActivity : BaseActivity<AddSongPlaylistBinding>(AddSongPlaylistBinding::inflate) {

    val allSongs = ArrayList<AudioEntity>()
    val displayedSongs = ArrayList<AudioEntity>()
    /**
     * A LinkedHashSet keeps songs in tap order and holds each at most once, going by AudioEntity's
     * equality.
     */
    val selectedSongs = LinkedHashSet<AudioEntity>()
    val songAdapter = AddSongAdapter { onSongClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlaylistStore.getInstance()
        // The position defaults to 0 and must be a valid index of the playlist list, or get throws
        // IndexOutOfBoundsException.
        val playlist = PlaylistStore.getPlaylists()[intent.getIntExtra("KEY_POSITION_PLAYLIST", 0)]
        binding.recyclerView.adapter = songAdapter
        binding.imageBack.setOnClickListener(PlaylistClickListener(this, 0))
        binding.selectAll.setOnClickListener(PlaylistClickListener(this, 1))
        binding.imgSearch.setOnClickListener(PlaylistClickListener(this, 2))
        binding.textDone.setOnClickListener(ActionClickListener(0, playlist, this))
        binding.textField.addTextChangedListener(FilterTextWatcher(this, 0))
        CoroutineScope(Dispatchers.IO).launch {
            val songs = AlbumTracks.getAudioList(this@AddSongPlaylistActivity)
            withContext(Dispatchers.Main) {
                allSongs.addAll(songs)
                displayedSongs.addAll(songs)
                songAdapter.setData(displayedSongs, selectedSongs.toList())
            }
        }
    }

    private fun onSongClick(song: AudioEntity) {
        // remove returns false for a song not yet selected, which then gets added; tapping A, B, A
        // leaves only B selected.
        if (!selectedSongs.remove(song)) selectedSongs.add(song)
        songAdapter.setData(displayedSongs, selectedSongs.toList())
        updateSelectionState()
    }

    /** The title tells how many songs are selected. */
    fun updateSelectionState() {
        // With 3 selected songs the title reads "3 " followed by the selected string.
        binding.textTitle.text =
            if (selectedSongs.isEmpty()) getString(R.string.add_songs)
            else selectedSongs.size.toString() + " " + getString(R.string.selected)
    }
}
