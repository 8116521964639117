/*
 * Lists the artists MediaStore reports, sorted by ARTIST_KEY, in a swipe-to-refresh RecyclerView.
 * reloadData shows the refresh spinner and reads the artist table on an IO coroutine into
 * ArtistEntity objects with string fields. Back on the main thread it replaces the adapter's items
 * and hides the spinner. Tapping an artist sends it as JSON under KEY_ARTIST to ArtistActivity,
 * which parses that extra. onViewCreated wires the refresh, scroll and scroll-to-top listeners.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.artist

import app.media.adapter.MediaListAdapter2
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseFragment
import com.ralrelor.fdownloadmusicfree2.databinding.FragmentListBinding
import com.ralrelor.fdownloadmusicfree2.ui.MainActivity
import com.google.gson.Gson
import com.valbelor.basemusic.data.model.ArtistEntity
import app.dispatch.MultiDispatcher
import app.dispatch.ScrollVisibilityListener
import app.dispatch.SwitchClickListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArtistFragment : BaseFragment<FragmentListBinding>(FragmentListBinding::inflate) {

    /**
     * requireActivity throws if the fragment is detached, so a tap only works while it is
     * attached.
     */
    val adapter = MediaListAdapter2(1) {
        val intent = Intent(context, ArtistActivity::class.java)
        intent.putExtra(
            "KEY_ARTIST",
            Gson().toJson(it),
        )
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun reloadData() {
        // While MainActivity has a recreate pending, no load is started and the spinner is not
        // turned on.
        if (MainActivity.recreatePending) return
        binding.swipeRefresh.isRefreshing = true
        // Captured on the main thread so the background query does not call requireContext, which
        // throws if the fragment detaches in the meantime.
        val context = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            val artistList = arrayListOf<ArtistEntity>()
            try {
                context.contentResolver.query(
                    MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                    null, null, null,
                    MediaStore.Audio.Artists.ARTIST_KEY,
                )?.apply {
                    // An empty cursor skips the loop, and the adapter is then filled with an empty
                    // list.
                    if (moveToFirst()) {
                        val artistIdx = getColumnIndexOrThrow(MediaStore.Audio.Artists._ID)
                        val artistNameIdx =
                            getColumnIndexOrThrow(MediaStore.Audio.Artists.ARTIST)
                        val songCountIdx =
                            getColumnIndexOrThrow(MediaStore.Audio.Artists.NUMBER_OF_TRACKS)
                        val albumCountIdx =
                            getColumnIndexOrThrow(MediaStore.Audio.Artists.NUMBER_OF_ALBUMS)
                        do {
                            // Counts and ids are kept as the cursor's strings; ArtistActivity
                            // later converts them with toLong and toInt.
                            val artist = ArtistEntity()
                            artist.artistName = getString(artistNameIdx)
                            artist.artistId = getString(artistIdx)
                            artist.songCount = getString(songCountIdx)
                            artist.numberOfAlbum = getString(albumCountIdx)
                            artistList.add(artist)
                        } while (moveToNext())
                    }
                    close()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            withContext(Dispatchers.Main) {
                binding.recyclerView.adapter = adapter
                // If the fragment detached during the query, the layout manager and items are not
                // updated and the spinner stays on.
                if (this@ArtistFragment.context == null) return@withContext
                binding.recyclerView.layoutManager = LinearLayoutManager(this@ArtistFragment.context)
                adapter.lastAnimatedPosition = 9999
                // Clearing before addAll replaces the old rows, so pulling to refresh does not
                // duplicate artists.
                adapter.items.clear()
                adapter.items.addAll(artistList)
                adapter.notifyDataSetChanged()
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setOnRefreshListener(MultiDispatcher(this, 0))

        // One mutable Int box is created for each view and handed to the scroll listener, so
        // whatever it stores carries over between scroll callbacks.
        val recyclerViewScrollDistance = Ref.IntRef()
        binding.recyclerView.addOnScrollListener(
            ScrollVisibilityListener(recyclerViewScrollDistance, this, 0),
        )
        binding.imageScrollToTop.setOnClickListener(SwitchClickListener(this, 1))
    }
}
