/*
 * Lists PlaylistStore's playlists in a MediaListAdapter2. reloadData reads the store on an IO
 * coroutine, loading from storage only when the list is empty, then fills the adapter on the main
 * thread. It runs on every onResume, on each ACTION_UPDATE_DATA_PLAYLIST broadcast, and after a
 * playlist is created. The receiver follows the view's life: registered in onViewCreated,
 * unregistered in onDestroyView.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.MultiDispatcher
import app.dispatch.ScrollListener
import app.media.adapter.MediaListAdapter2
import app.ui.binding.PlaylistBinding
import com.google.common.base.PlaylistStore
import com.ralrelor.fdownloadmusicfree2.base.BaseFragment
import compat.ReceiverCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The playlists page of the library tab: Favourites first, then the user's playlists (a row opens
 * the playlist, its more button PlaylistDialog), and a button that creates one.
 */
class PlaylistFragment : BaseFragment<PlaylistBinding>(PlaylistBinding::inflate) {

    val adapter = MediaListAdapter2(2) {}
    var scrollPosition = 0
    val viewModel get() = this

    private val playlistChange = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = reloadData()
    }

    /** Shows the playlists (read from storage first if nothing has loaded them yet). */
    override fun reloadData() {
        // Returns when the fragment has no Context, which the load from storage needs.
        val context = context ?: return
        // The refresh spinner stays on until the main-thread block below turns it off.
        binding.swipeRefresh.isRefreshing = true
        CoroutineScope(Dispatchers.IO).launch {
            PlaylistStore.getInstance()
            // An empty list counts as not yet loaded, so storage is read again on every reload
            // while there are no playlists.
            if (PlaylistStore.getPlaylists().isEmpty()) PlaylistStore.load(context)
            // Copied on the IO thread so the main thread gets a snapshot that later changes to the
            // store can't alter.
            val playlists = ArrayList(PlaylistStore.getPlaylists())
            withContext(Dispatchers.Main) {
                // The fragment may have been detached while loading; in that case the adapter and
                // the spinner are left untouched.
                if (!isAdded) return@withContext
                adapter.items.clear()
                adapter.items.addAll(playlists)
                adapter.notifyDataSetChanged()
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(MultiDispatcher(this, 2))
        binding.recyclerView.addOnScrollListener(ScrollListener(this, 1))
        binding.imageScrollToTop.setOnClickListener { binding.recyclerView.smoothScrollToPosition(0) }
        binding.addButton.setOnClickListener {
            // The dialog's listener reloads this list once the new playlist is made.
            CreatePlaylistDialog(requireContext()).apply { listener = { reloadData() } }.show()
        }
        ReceiverCompat.register(requireContext(), playlistChange, IntentFilter("ACTION_UPDATE_DATA_PLAYLIST"))
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated. Each new view registers the same receiver
        // object again.
        requireContext().unregisterReceiver(playlistChange)
        super.onDestroyView()
    }
}
