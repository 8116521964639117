/*
 * Builds a BottomSheetSongMoreBinding for an AudioMoreDialog by inflating bottom_sheet_song_more
 * with the sheet's layout inflater and resolving each child view by ID through the local find.
 * Since the class is a function type, an instance can be passed wherever a binding factory is
 * expected, and each call inflates a new view tree. A missing ID throws NullPointerException, and
 * a view of the wrong type throws ClassCastException.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrelor.fdownloadmusicfree2.R
import app.ui.binding.BottomSheetSongMoreBinding
import util.ViewUtils

class BottomSheetMoreContextBinding(private val sheet: AudioMoreDialog) : () -> BottomSheetSongMoreBinding {
    override fun invoke(): BottomSheetSongMoreBinding {
        // A null parent with attachToRoot false leaves the root detached, so the caller decides
        // where it is placed.
        val view = sheet.layoutInflater.inflate(R.layout.bottom_sheet_song_more, null, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun find(id: Int): View {
            val found: View? = ViewUtils.findChildViewById(id, view)
            return found ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
        }

        // Arguments are positional and must follow the binding constructor's order.
        return BottomSheetSongMoreBinding(
            (view as LinearLayout),
            (find(R.id.image_favourite) as ImageView),
            (find(R.id.layout_add_playlist) as LinearLayout),
            (find(R.id.layout_add_to_playing_queue) as LinearLayout),
            (find(R.id.layout_delete_from_device) as LinearLayout),
            (find(R.id.layout_detail) as LinearLayout),
            (find(R.id.layout_play) as LinearLayout),
            (find(R.id.layout_rename) as LinearLayout),
            (find(R.id.layout_share) as LinearLayout),
            (find(R.id.text_sub) as TextView),
            (find(R.id.text_title) as TextView)
        )
    }
}
