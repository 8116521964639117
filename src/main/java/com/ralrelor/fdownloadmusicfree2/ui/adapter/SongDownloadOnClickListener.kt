/*
 * Handles a tap on a song's download button by showing the spinner, then either queuing the song
 * at once or first fetching its stream link. With a link, AnalyticsLogger.openQueue gets a
 * one-item list at index 0, the icon comes back and the adapter is told. Without one,
 * StreamLinkCallback does those same steps once the link arrives.
 */
package com.ralrelor.fdownloadmusicfree2.ui.adapter

import android.content.Context
import android.view.View
import com.valbelor.basemusic.data.model.AudioEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import playback.AnalyticsLogger
import search.VideoEntity
import app.media.adapter.SongAdsAdapter
import app.media.adapter.SongDownloadViewHolder as SongViewHolder
import util.ItemFilter

class SongDownloadOnClickListener(
    private val holder: SongViewHolder,
    private val item: AudioEntity,
    private val adapter: SongAdsAdapter,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.binding.progressLoading.visibility = View.VISIBLE
        holder.binding.imageDownload.visibility = View.GONE
        // The literal text "null" counts as no link, the same as a missing or blank value.
        if (item.dataOrEmpty != null && item.dataOrEmpty != "null" && item.dataOrEmpty != "") {
            AnalyticsLogger.openQueue(arrayListOf(item), 0, true)
            holder.binding.imageDownload.visibility = View.VISIBLE
            holder.binding.progressLoading.visibility = View.GONE

            adapter.onDownloadFinished()
        } else {
            // No link yet: resolve the stream link in the background first
            val videoEntity = item.tag as VideoEntity
            // The fetch runs on Dispatchers.IO, so the callback posts its view changes back to
            // Dispatchers.Main.
            CoroutineScope(Dispatchers.IO).launch {
                val callback = StreamLinkCallback(item, holder, adapter)
                ItemFilter.fetchStreamLink(videoEntity, callback)
            }
        }
    }
}
