package com.google.android.exoplayer2.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.adapter.ArtistDetailAdapter
import app.media.adapter.PlaylistAdapter
import app.media.adapter.QueueAdapter
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.DetailPlaylistActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.PlaylistDialog
import playback.AnalyticsLogger

/**
 * A song row's click: it plays the row's list from the song tapped. Kinds 2 and 5 are rows of
 * PlaylistAdapter, whose position counts the header row; 6 of QueueAdapter and 7 of
 * ArtistDetailAdapter, whose position is the song's index; 0 (position, PlaylistAdapter) a song of
 * the playing queue. Kinds 3 and 4 are the playlists page's row (MediaListAdapter2) and its more
 * button (a Context): they open the playlist at that position and its options sheet.
 */
class SongRowClickListener(val target: Any, val position: Int, val kind: Int) : View.OnClickListener {

    constructor(position: Int, adapter: PlaylistAdapter) : this(adapter, position, 0)

    override fun onClick(v: View?) {
        if (kind == 3) return v!!.context.startActivity(
            Intent(v.context, DetailPlaylistActivity::class.java).putExtra("KEY_POSITION_PLAYLIST", position))
        if (kind == 4) return PlaylistDialog(target as Context, position).show()
        val songs = when (kind) {
            0, 2, 5 -> (target as PlaylistAdapter).items
            6 -> (target as QueueAdapter).items
            7 -> (target as ArtistDetailAdapter).songs
            else -> return
        }
        val index = if (kind == 2 || kind == 5) position - 1 else position
        AnalyticsLogger.openQueue(ArrayList(songs), index, true)
        // The rows redraw to mark the song now playing, and the queue screen's "n / N" follows.
        (target as RecyclerView.Adapter<*>).notifyDataSetChanged()
        (v?.context as? BaseActivity<*>)?.updateSubtitle()
    }
}
