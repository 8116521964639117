package com.ralrelor.fdownloadmusicfree2.ui.adapter

import android.content.Context
import android.view.View
import com.ralrelor.fdownloadmusicfree2.R
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.us.shandian.giga.service.DownloadManagerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import search.VideoEntity
import app.media.adapter.SongDownloadViewHolder as SongViewHolder
import util.ItemFilter

/**
 * Handles the quick download button. Unlike SongDownloadOnClickListener, it checks
 * DownloadManagerService.downloadingUrls instead of calling AnalyticsLogger.
 */
class SongQuickDownloadOnClickListener(
    private val context: Context,
    private val item: AudioEntity,
    private val holder: SongViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.binding.progressLoading.visibility = View.VISIBLE
        holder.binding.imageDownload.visibility = View.GONE
        // Same link rule as the plain button: not null, not "null" and not empty.
        if (item.dataOrEmpty != null && item.dataOrEmpty != "null" && item.dataOrEmpty != "") {
            // A link already in downloadingUrls gets the wait message instead of another ApiHost.startDownload call.
            if (DownloadManagerService.downloadingUrls.contains(item.dataOrEmpty)) {
                // Show the "please wait" message
                com.google.common.base.PlaylistStore.toastHelper()
                com.google.common.base.PlaylistStore.showToast(
                    context,
                    context.getString(R.string.the_song_is_downloading_please_wait)
                )
            } else {
                com.bumptech.glide.ApiHost.startDownload(
                    item.dataOrEmpty,
                    item.title,
                    item.lyricsUrl
                )
            }
            // Both branches restore the icon at once, because no background work is pending here.
            holder.binding.imageDownload.visibility = View.VISIBLE
            holder.binding.progressLoading.visibility = View.GONE
        } else {
            // No link yet: resolve the stream link in the background first
            CoroutineScope(Dispatchers.IO).launch {
                // Here the cast runs inside the IO coroutine, so a tag of the wrong type fails
                // there rather than in onClick.
                val videoEntity: VideoEntity = item.tag as VideoEntity
                ItemFilter.fetchStreamLink(videoEntity, StreamLinkCallback(context, item, holder))
            }
        }
    }
}
