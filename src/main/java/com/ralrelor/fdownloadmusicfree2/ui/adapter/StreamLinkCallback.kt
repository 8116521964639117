package com.ralrelor.fdownloadmusicfree2.ui.adapter

import android.content.Context
import android.view.View
import app.music.fetch.LinkResultCallback
import com.ralrelor.fdownloadmusicfree2.R
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.us.shandian.giga.service.DownloadManagerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import playback.AnalyticsLogger
import app.media.adapter.SongAdsAdapter
import app.media.adapter.SongDownloadViewHolder as SongViewHolder

/**
 * Finishes the work of whichever click listener created it. The constructor used decides type and
 * whether adapter or context is set.
 */
class StreamLinkCallback : LinkResultCallback {
    // 0: created with the adapter, otherwise created with a context
    private var type: Int
    private var holder: SongViewHolder
    /**
     * Set only when type is 0. The type-0 branch dereferences it with !!.
     */
    private var adapter: SongAdsAdapter? = null
    private var item: AudioEntity
    /**
     * Set only when type is 1. The other branch dereferences it with !!.
     */
    private var context: Context? = null

    constructor(item: AudioEntity, holder: SongViewHolder, adapter: SongAdsAdapter) {
        type = 0
        this.holder = holder
        this.adapter = adapter
        this.item = item
    }

    constructor(context: Context, item: AudioEntity, holder: SongViewHolder) {
        type = 1
        this.holder = holder
        this.context = context
        this.item = item
    }

    /**
     * The link is written to data and path first. View changes are then posted to Dispatchers.Main,
     * since this may be called off the main thread.
     */
    override fun onStreamLink(streamLink: String) {
        when (type) {
            0 -> {
                item.data = streamLink
                item.path = streamLink
                CoroutineScope(Dispatchers.Main).launch {
                    AnalyticsLogger.openQueue(arrayListOf(item), 0, true)
                    holder.binding.imageDownload.visibility = View.VISIBLE
                    holder.binding.progressLoading.visibility = View.GONE
                    adapter!!.onDownloadFinished()
                }
            }
            else -> {
                item.data = streamLink
                item.path = streamLink
                CoroutineScope(Dispatchers.Main).launch {
                    // Same rule as SongQuickDownloadOnClickListener: a link in downloadingUrls shows
                    // the wait message.
                    if (DownloadManagerService.downloadingUrls.contains(item.dataOrEmpty)) {
                        // Show the "please wait" message
                        com.google.common.base.PlaylistStore.toastHelper()
                        com.google.common.base.PlaylistStore.showToast(
                            context,
                            context!!.getString(R.string.the_song_is_downloading_please_wait)
                        )
                    } else {
                        com.bumptech.glide.ApiHost.startDownload(
                            item.dataOrEmpty,
                            item.title,
                            item.lyricsUrl
                        )
                    }
                    // Runs after either branch, so the spinner always gives way to the icon once a
                    // link arrives.
                    holder.binding.imageDownload.visibility = View.VISIBLE
                    holder.binding.progressLoading.visibility = View.GONE
                }
            }
        }
    }
}
