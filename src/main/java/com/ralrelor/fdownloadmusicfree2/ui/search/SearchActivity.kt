package com.ralrelor.fdownloadmusicfree2.ui.search

import android.os.Bundle
import app.history.ActionTouchListener
import app.history.SearchClickListener
import app.history.SearchEditorActionListener
import app.listeners.FilterTextWatcher
import app.media.adapter.PlaylistAdapter
import app.ui.binding.SearchBinding
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.valbelor.basemusic.data.model.AudioEntity
import helper.AlbumTracks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Searches the device's songs by title as the user types. Tapping a song plays the songs shown
 * from that one.
 */
class SearchActivity : BaseActivity<SearchBinding>(SearchBinding::inflate) {

    val adapter = PlaylistAdapter(1)

    /** Every song on the device; the list shows those whose title holds the typed text. */
    val audioList = ArrayList<AudioEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerViewList.adapter = adapter
        binding.recyclerViewList.setOnTouchListener(ActionTouchListener(this, 0))
        val filterTextWatcher = FilterTextWatcher(this, 1)
        binding.editTextSearch.addTextChangedListener(filterTextWatcher)
        binding.editTextSearch.setOnEditorActionListener(SearchEditorActionListener(this, 0))
        binding.imgSearch.setOnClickListener(SearchClickListener(this, 0))
        binding.imageBack.setOnClickListener(SearchClickListener(this, 1))
        CoroutineScope(Dispatchers.IO).launch {
            val songs = AlbumTracks.getAudioList(this@SearchActivity)
            withContext(Dispatchers.Main) {
                audioList.addAll(songs)
                // Shows the songs that match what was typed while they loaded.
                filterTextWatcher.afterTextChanged(binding.editTextSearch.text)
            }
        }
    }
}
