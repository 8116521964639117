/*
 * Inflates the playlist song "more" bottom-sheet layout for a PlaylistSongMenuDialog and wraps its
 * root and ten child views in a BottomSheetSongPlaylistMoreBinding. Each child is looked up
 * through a local helper that throws if that view is missing, so a binding is returned only when
 * every view is present.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrelor.fdownloadmusicfree2.R
import app.ui.binding.BottomSheetSongPlaylistMoreBinding
import util.ViewUtils as Utils

internal fun PlaylistSongMenuDialog.bindBottomSheetSongPlaylistMore(): BottomSheetSongPlaylistMoreBinding {
    // No parent is given and attachToRoot is false, so the inflated view stays detached here.
    val root = layoutInflater.inflate(R.layout.bottom_sheet_song_playlist_more, null, false)

    // Looks up a required child view; a missing one fails with its resource name.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findRequired(id: Int): T =
        Utils.findChildViewById(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

    // The root cast fails if the layout's top view is not a LinearLayout; children are passed in
    // constructor order.
    return BottomSheetSongPlaylistMoreBinding(
        root as LinearLayout,
    findRequired<ImageView>(R.id.image_favourite),
    findRequired<LinearLayout>(R.id.layout_add_to_playing_queue),
    findRequired<LinearLayout>(R.id.layout_delete_from_device),
    findRequired<LinearLayout>(R.id.layout_detail),
    findRequired<LinearLayout>(R.id.layout_play),
    findRequired<LinearLayout>(R.id.layout_remove),
    findRequired<LinearLayout>(R.id.layout_rename),
    findRequired<LinearLayout>(R.id.layout_share),
    findRequired<TextView>(R.id.text_sub),
    findRequired<TextView>(R.id.text_title),
    )
}
