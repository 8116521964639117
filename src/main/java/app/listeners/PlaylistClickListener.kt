/*
 * Handles clicks for the add-songs-to-playlist screen, with index choosing the action: 0 leaves
 * the screen or clears the selection, 1 selects every song, and any other value empties the text
 * field. Both selection branches change activity.selectedSongs in place, then hand the adapter the
 * displayed songs with the selection converted by CollectionUtils.toArrayList.
 */
package app.listeners

import android.view.View
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.AddSongPlaylistActivity
import util.CollectionUtils

/**
 * Click listener for AddSongPlaylistActivity; [index] selects which button it serves.
 */
class PlaylistClickListener(
    val activity: AddSongPlaylistActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Closes the screen when nothing is selected, otherwise clears the selection
                val selected = activity.selectedSongs
                if (selected.isEmpty()) {
                    activity.finish()
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                } else {
                    selected.clear()
                    activity.songAdapter.setData(activity.displayedSongs, CollectionUtils.toArrayList(selected))
                    activity.updateSelectionState()
                }
            }
            1 -> {
                val selected = activity.selectedSongs
                // Adds allSongs rather than displayedSongs, so songs hidden from the current
                // display are selected as well.
                selected.addAll(activity.allSongs)
                activity.updateSelectionState()
                activity.songAdapter.setData(activity.displayedSongs, CollectionUtils.toArrayList(selected))
            }
            else -> {
                // Any index other than 0 or 1 reaches this branch.
                activity.binding.textField.setText("")
            }
        }
    }
}
