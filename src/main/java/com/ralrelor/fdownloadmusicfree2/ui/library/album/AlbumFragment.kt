/*
 * reloadData, which BaseFragment calls once the view exists, queries MediaStore's album table on
 * an IO coroutine and builds one AlbumEntity per row. On the main thread it then swaps the
 * adapter's items and stops the refresh spinner. A tap serializes the AlbumEntity with Gson under
 * KEY_ALBUM, the key AlbumActivity parses.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.album

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch.ScrollListener
import app.dispatch.SwitchClickListener
import app.media.adapter.MediaListAdapter2
import com.google.android.exoplayer2.trackselection.TargetCallbackAdapter
import com.google.gson.Gson
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseFragment
import com.ralrelor.fdownloadmusicfree2.databinding.FragmentListBinding
import com.ralrelor.fdownloadmusicfree2.ui.MainActivity
import com.valbelor.basemusic.data.model.AlbumEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists every album found in MediaStore in two columns, under a count header. Tapping one opens
 * AlbumActivity.
 */
class AlbumFragment : BaseFragment<FragmentListBinding>(FragmentListBinding::inflate) {

    val adapter = MediaListAdapter2(0) {
        val intent = Intent(context, AlbumActivity::class.java)
        intent.putExtra("KEY_ALBUM", Gson().toJson(it))
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun reloadData() {
        // While MainActivity.recreatePending is set, nothing loads and the spinner is not shown.
        if (MainActivity.recreatePending) return
        binding.swipeRefresh.isRefreshing = true
        // Taken on the main thread, so the background query never calls requireContext, which
        // throws once the fragment is detached.
        val context = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            val albumList = arrayListOf<AlbumEntity>()
            try {
                // A null projection returns every column, with rows sorted by ALBUM_KEY; a null
                // cursor skips the block and leaves the list empty.
                context.contentResolver.query(
                    MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                    null, null, null,
                    MediaStore.Audio.Albums.ALBUM_KEY,
                )?.apply {
                    if (moveToFirst()) {
                        // A missing column throws here, before any row is added, and the catch
                        // below then leaves the list empty.
                        val idIdx = getColumnIndexOrThrow(MediaStore.Audio.Albums._ID)
                        val albumIdx = getColumnIndexOrThrow(MediaStore.Audio.Albums.ALBUM)
                        val artistIdx = getColumnIndexOrThrow(MediaStore.Audio.Albums.ARTIST)
                        val albumArtIdx = getColumnIndexOrThrow(MediaStore.Audio.Albums.ALBUM_ART)
                        val songCountIdx = getColumnIndexOrThrow(MediaStore.Audio.Albums.NUMBER_OF_SONGS)
                        do {
                            albumList.add(AlbumEntity(getString(albumIdx), getString(artistIdx), getString(albumArtIdx)).also {
                                it.albumId = getString(idIdx)
                                it.numberSongs = getString(songCountIdx)
                            })
                        } while (moveToNext())
                    }
                    close()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // onViewCreated runs on the main thread after super starts this load, so this block
            // cannot run before the adapter is attached.
            withContext(Dispatchers.Main) {
                // A fragment removed during the query skips the update.
                if (!isAdded) return@withContext
                adapter.items.clear()
                adapter.items.addAll(albumList)
                adapter.notifyDataSetChanged()
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns: the count header and the hidden second header fill the first row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(ScrollListener(this, 7))
        binding.imageScrollToTop.setOnClickListener(SwitchClickListener(this, 23))
        binding.swipeRefresh.setOnRefreshListener(TargetCallbackAdapter(this, 25))
    }
}
