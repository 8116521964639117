package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountHeaderBinding

/** An AdMob native ad row of SongAdsAdapter: the ad's template goes into binding.container. */
class NativeAdViewHolder(val binding: CountHeaderBinding) : RecyclerView.ViewHolder(binding.root)
