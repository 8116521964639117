/*
 * Shows one playlist, chosen by its index in PlaylistStore's list, which arrives as the
 * KEY_POSITION_PLAYLIST extra. refreshData reads the store again and fills the header and the
 * adapter. It runs in onCreate, in onRestart, on each ACTION_UPDATE_DATA_PLAYLIST broadcast, and
 * when a song menu reports a change. The adapter callback gets an Int for a row's more button,
 * which is that row's index, and a song for a row tap.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import app.listeners.DetailPlaylistClickListener
import app.media.adapter.MediaListAdapter
import app.ui.binding.DetailPlaylistBinding
import com.google.common.base.PlaylistStore
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.valbelor.basemusic.data.model.Playlist
import compat.ReceiverCompat
import playback.AnalyticsLogger

/**
 * A playlist's screen, for the playlist at KEY_POSITION_PLAYLIST of PlaylistStore.getPlaylists(): its songs (a row plays
 * the playlist from there, its more button opens PlaylistSongMenuDialog), play all, shuffle, add
 * songs, back.
 */
class DetailPlaylistActivity : BaseActivity<DetailPlaylistBinding>(DetailPlaylistBinding::inflate) {

    /**
     * lazy waits until first use, which is after onCreate, to read intent, since the constructor
     * runs too early for it. A missing extra means index 0.
     */
    val position = lazy { intent.getIntExtra("KEY_POSITION_PLAYLIST", 0) }
    /**
     * Set only by refreshData. The adapter callback and the song menu both use it, so refreshData
     * must run before any row is tapped.
     */
    lateinit var playlist: Playlist
    val adapter: MediaListAdapter = MediaListAdapter(3) {
        if (it is Int) {
            // changed true means the playlist was edited and is read again from the store; false
            // only redraws the rows.
            PlaylistSongMenuDialog(this, playlist, it) { changed ->
                if (changed) refreshData() else adapter.notifyDataSetChanged()
            }.show()
        } else {
            // Plays a copy of the playlist from the tapped song. indexOf finds the first match, so
            // a song listed twice starts at its earlier entry.
            AnalyticsLogger.openQueue(ArrayList(playlist.songList), playlist.songList.indexOf(it), true)
            adapter.notifyDataSetChanged()
        }
    }

    private val playlistChange = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.imageBack.setOnClickListener(DetailPlaylistClickListener(this, 0))
        binding.layoutPlayAll.setOnClickListener(DetailPlaylistClickListener(this, 1))
        binding.layoutShuffle.setOnClickListener(DetailPlaylistClickListener(this, 2))
        binding.layoutAddSong.setOnClickListener(DetailPlaylistClickListener(this, 3))
        refreshData()
        // Registered here and unregistered in onDestroy, so the receiver spans the activity's
        // whole life.
        ReceiverCompat.register(this, playlistChange, IntentFilter("ACTION_UPDATE_DATA_PLAYLIST"))
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from another screen reads the store again, since the playlist may have
        // changed meanwhile.
        refreshData()
    }

    override fun onDestroy() {
        unregisterReceiver(playlistChange)
        super.onDestroy()
    }

    /** Shows the playlist as the store holds it now; a playlist that is gone closes the screen. */
    override fun refreshData() {
        PlaylistStore.getInstance()
        val playlists = PlaylistStore.getPlaylists()
        // If a playlist at index 3 is deleted and 3 entries remain, then 3 >= 3 and the screen
        // closes instead of reading out of range.
        if (position.value >= playlists.size) return finish()
        playlist = playlists[position.value]
        binding.textTitle.text = playlist.name
        binding.textSubTitle.text =
            resources.getQuantityString(R.plurals.song_count, playlist.songCount, playlist.songCount)
        binding.imageAvatar.setImageResource(
            if (playlist.playlistId == PlaylistStore.favouritesId) R.drawable.ic_favourite_playlist else R.drawable.ic_music_place_holder
        )
        // The songs are copied into the adapter's own list, so later edits to the playlist show
        // only after the next refresh.
        adapter.items.clear()
        adapter.items.addAll(playlist.songList)
        adapter.notifyDataSetChanged()
    }
}
