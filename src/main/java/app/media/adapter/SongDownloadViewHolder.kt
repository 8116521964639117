package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import binding.SongDownloadBinding

/** An online result row of SongAdsAdapter. */
class SongDownloadViewHolder(val adapter: SongAdsAdapter, val binding: SongDownloadBinding) :
    RecyclerView.ViewHolder(binding.root)
