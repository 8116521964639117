/*
 * Lists the audio genres from MediaStore in a single-column grid and opens GenresActivity for a
 * tapped genre. reloadData queries all genres sorted by name on an IO coroutine. For each genre it
 * runs a second query to count its members. On the main thread it then attaches the adapter, swaps
 * in the items and stops the refresh spinner. Swipe-to-refresh reruns the same load.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.genres

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseFragment
import com.ralrelor.fdownloadmusicfree2.databinding.FragmentListBinding
import com.ralrelor.fdownloadmusicfree2.ui.MainActivity
import com.google.gson.Gson
import com.valbelor.basemusic.data.model.GenresEntity
import app.media.adapter.MediaListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GenresFragment : BaseFragment<FragmentListBinding>(FragmentListBinding::inflate){

    /**
     * A tapped genre is serialised to JSON under KEY_GENRES, which GenresActivity parses back into
     * a GenresEntity.
     */
    val adapter = MediaListAdapter(2) {
        /*xử lý bài hát trong genres*/
        val intent = Intent(requireContext(), GenresActivity::class.java)
        intent.putExtra(
            "KEY_GENRES",
            Gson().toJson(it)
        )
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun reloadData() {
        // Returns before the spinner starts, so nothing loads while MainActivity has a recreate
        // pending.
        if (MainActivity.recreatePending) return
        binding.swipeRefresh.isRefreshing = true
        // Captured on the main thread so the IO block never calls requireContext itself.
        val context = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            val entities = ArrayList<GenresEntity>()
            try {
                // Query the storage for all genres.
                val url = MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI

                val cursor = context.contentResolver.query(url, null, null, null, MediaStore.Audio.Genres.NAME)
                if (cursor != null) {
                    // Cache column indices
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                    val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Genres.NAME)
                    if (cursor.moveToFirst()) {
                        do {
                            val genreId = cursor.getLong(idColumn)
                            val genreName = cursor.getString(nameColumn)

                            val entity = GenresEntity()
                            entity.genreId = genreId
                            entity.genreName = genreName
                            // Every genre gets the same "0" artwork value here.
                            entity.genreArtwork = "0"
                            // The row shows how many songs the genre holds.
                            entity.count = context.contentResolver.query(
                                MediaStore.Audio.Genres.Members.getContentUri("external", genreId), null, null, null, null
                            )?.use { it.count.toLong() } ?: 0L
                            entities.add(entity)
                        } while (cursor.moveToNext())
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                // Only printed; genres added before the failure are still shown below.
                e.printStackTrace()
            }

            withContext(Dispatchers.Main) {
                // Adapter and layout manager are reassigned on each reload; a GridLayoutManager
                // with span 1 gives one column.
                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
                val items = adapter.items
                items.clear()
                items.addAll(entities)
                adapter.notifyDataSetChanged()
                // The spinner is cleared only here, after the items are replaced, including when
                // the query failed.
                binding.swipeRefresh.isRefreshing = false
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh reruns reloadData, which first sets the spinner on again.
        binding.swipeRefresh.setOnRefreshListener { reloadData() }
    }
}
