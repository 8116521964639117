/*
 * Shows the audio files found under the music download directory as a list that can be searched.
 * reloadData queries MediaStore on an IO coroutine, then on the main thread replaces items and
 * passes them to the adapter through filter. filter narrows items by title without changing items
 * itself, so each reload starts from the full list. A receiver active between onStart and onStop
 * reloads the list when a download finishes and refreshes the adapter when the play state changes.
 */
package com.ralrelor.fdownloadmusicfree2.ui.download

import app.media.adapter.PlaylistAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.view.isVisible
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseFragment
import com.ralrelor.fdownloadmusicfree2.databinding.FragmentDownloadBinding
import com.ralrelor.fdownloadmusicfree2.ui.MainActivity
import com.bumptech.glide.AppUtils
import com.google.android.exoplayer2.trackselection.TargetCallbackAdapter
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.utils.AppPreferences
import compat.ReceiverCompat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.FragmentClickListener
import helper.AlbumTracks
import app.dispatch.ScrollVisibilityListener
import app.listeners.FilterTextWatcher

class DownloadFragment : BaseFragment<FragmentDownloadBinding>(FragmentDownloadBinding::inflate) {

    /**
     * Receives either the whole of items or a filtered copy, and only through filter.
     */
    val adapter = PlaylistAdapter(1)
    /**
     * Holds the full, unfiltered result of the last query; filter casts each entry to AudioEntity.
     */
    val items = ArrayList<Any>()

    /**
     * The receiver is only registered between onStart and onStop; a download that finished while
     * the fragment was stopped shows through the reload in onStart.
     */
    val broadcastChange = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            // play-state action with the app prefix swapped for the stock music one
            if (action == "com.muiscdownloadv3.playstatechanged".replace("com.muiscdownloadv3", "com.android.music")) {
                adapter.refresh()
            }
            if (action == "ACTION_FINISH_DOWNLOAD") {
                reloadData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.refresh()
    }

    /** Set by onStop: the next onStart reloads the list. */
    private var stopped = false

    override fun onStart() {
        super.onStart()
        // On the first onStart stopped is still false, so only a return after onStop reloads here.
        if (stopped) reloadData()
        val intentFilter = IntentFilter().apply {
            addAction("com.muiscdownloadv3.playstatechanged".replace("com.muiscdownloadv3", "com.android.music"))
            addAction("ACTION_FINISH_DOWNLOAD")
        }
        // On Android 13 (TIRAMISU) and newer, registration goes through ReceiverCompat; older
        // versions use the plain registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.register(requireContext(), broadcastChange, intentFilter)
        } else {
            requireContext().registerReceiver(broadcastChange, intentFilter)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so the receiver is registered at most once at a
        // time.
        requireContext().unregisterReceiver(broadcastChange)
        stopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewList.adapter = adapter
        // Mutable int holder handed to the scroll listener, so it can keep a value across scroll
        // callbacks.
        val scrollY = Ref.IntRef()
        binding.recyclerViewList.addOnScrollListener(ScrollVisibilityListener(scrollY, this, 1))
        binding.imageScrollToTop.setOnClickListener(FragmentClickListener(this, 0))
        binding.imageSort.setOnClickListener(FragmentClickListener(this, 1))
        binding.editTextSearch.addTextChangedListener(FilterTextWatcher(this, 2))
        binding.imageClearText.setOnClickListener(FragmentClickListener(this, 2))
        binding.layoutRefresh.setOnRefreshListener(TargetCallbackAdapter(this, 24))
    }

    override fun reloadData() {
        // While a recreate is pending, nothing is queried and the refresh spinner is not started.
        if (MainActivity.recreatePending) return
        binding.layoutRefresh.isRefreshing = true
        // Taken before the launch so the coroutine uses it off the main thread.
        val context = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            val sortOrder = AppPreferences.getInstance(context).getSongSortOrder()
            // Wrapping the directory D as %D% lets the LIKE below match any _data path that
            // contains D, including files in subfolders.
            val selectionArgs = arrayOf("%" + AppUtils.getMusicDownloadDir() + "%")
            var cursor: Cursor? = null
            try {
                // The selection also drops non-music rows and rows with an empty title; the saved
                // sort order becomes the query's ordering.
                cursor = context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    AlbumTracks.PROJECTION,
                    "is_music=1 AND title != '' AND _data LIKE ?",
                    selectionArgs,
                    sortOrder
                )
            } catch (e: SecurityException) {
                // without media permission the cursor stays null
            }
            val audios = AlbumTracks.fromCursor(cursor)
            // Views and the shared items list are touched only on the main thread.
            withContext(Dispatchers.Main) {
                items.clear()
                items.addAll(audios)
                binding.recyclerViewList.isVisible = items.isNotEmpty()
                // An empty result hides the list and shows the empty layout instead.
                binding.layoutEmpty.root.isVisible = items.isEmpty()
                // Resets the search icon and gives the adapter the full list.
                filter("")
                binding.layoutRefresh.isRefreshing = false
            }
        }
    }

    /**
     * An empty key shows every item; otherwise matching ignores case and is a substring test, so
     * key "ove" keeps a title "Love Song". The icon switches between search and close to match.
     */
    fun filter(key: String) {
        if (key.isEmpty()) {
            binding.imageClearText.setImageResource(R.drawable.ic_search)
            adapter.setItems(items)
        } else {
            binding.imageClearText.setImageResource(R.drawable.ic_close)
            val matches = items.filter { (it as AudioEntity).title.contains(key, true) }
            adapter.setItems(matches)
        }
    }
}
