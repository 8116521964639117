package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import listbinding.CountHeaderBinding

/** An AdMob native ad row of SongAdsAdapter: the ad's template goes into binding.container. */
class NativeAdViewHolder(val binding: CountHeaderBinding) : RecyclerView.ViewHolder(binding.root)
