/*
 * Keeps a song list filtered by title as the user types, with mode choosing which screen the
 * target is. Mode 0 refills AddSongPlaylistActivity's displayedSongs from allSongs and reapplies
 * the current selection. Mode 1 filters SearchActivity's audioList and switches between the list
 * and the empty view. Any other mode passes the text to DownloadFragment.filter. Only
 * afterTextChanged does any work, and matching is a case-insensitive substring test.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import app.ui.binding.AddSongPlaylistBinding
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.download.DownloadFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.AddSongPlaylistActivity
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchActivity
import util.CollectionUtils

import java.util.ArrayList

/**
 * target must be the type that mode casts it to, otherwise the first edit throws
 * ClassCastException.
 */
class FilterTextWatcher(val target: Any?, val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val addSongPlaylistActivity = target as AddSongPlaylistActivity
                if (s.toString().isEmpty()){
                    addSongPlaylistActivity.binding<AddSongPlaylistBinding>().imgSearch.setImageResource(R.drawable.ic_search)
                    // displayedSongs is cleared and refilled in place, so any holder of that list
                    // sees the new contents. The adapter gets a fresh ArrayList copy of the
                    // selection.
                    addSongPlaylistActivity.displayedSongs.clear()
                    addSongPlaylistActivity.displayedSongs.addAll(addSongPlaylistActivity.allSongs)
                    val selectedList =
                        CollectionUtils.toArrayList(addSongPlaylistActivity.selectedSongs)
                    addSongPlaylistActivity.songAdapter.setData(addSongPlaylistActivity.displayedSongs,
                        selectedList)
                }else{
                    addSongPlaylistActivity.binding<AddSongPlaylistBinding>().imgSearch.setImageResource(R.drawable.ic_close)
                    // The test ignores case, so typing "love" keeps "Lovely Day".
                    val filterList = addSongPlaylistActivity.allSongs
                        .filter { it.title.contains(s.toString(), true) }
                    addSongPlaylistActivity.displayedSongs.clear()
                    addSongPlaylistActivity.displayedSongs.addAll(filterList)
                    val selectedList =
                        CollectionUtils.toArrayList(addSongPlaylistActivity.selectedSongs)
                    addSongPlaylistActivity.songAdapter.setData(addSongPlaylistActivity.displayedSongs,
                        selectedList)
                }
            }

            1 -> {
                // Null text becomes "", which matches every title.
                val s = s?.toString() ?: ""
                val searchActivity = target as SearchActivity
                // An empty query shows every song, as mode 0 does.
                val filterList = searchActivity.audioList
                    .filterTo(ArrayList()) { it.title.contains(s, true) }

                searchActivity.adapter.setItems(filterList)
                // The empty view replaces the list only when no title matches.
                if (filterList.isEmpty()){
                    searchActivity.binding.recyclerViewList.visibility = View.GONE
                    searchActivity.binding.layoutEmpty.root.visibility = View.VISIBLE
                }else{
                    searchActivity.binding.recyclerViewList.visibility = View.VISIBLE
                    searchActivity.binding.layoutEmpty.root.visibility = View.GONE
                }
                // The icon is a search glass for an empty query and a close icon otherwise, as in
                // mode 0.
                searchActivity.binding.imageClearText.setImageResource(if (s.isEmpty()) R.drawable.ic_search else R.drawable.ic_close)
            }
            else -> {
                // Filtering here is left entirely to DownloadFragment.filter.
                val filterString = s.toString()
                (target as DownloadFragment).filter(filterString)
            }
        }
    }
}
