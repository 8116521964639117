package app.media.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.ATNativeAdView

/** A TopOn native ad row of SongAdsAdapter: the row is a frame around [adContainer], so its margins are a frame's. */
class TopOnAdViewHolder(val adContainer: ATNativeAdView) : RecyclerView.ViewHolder(
    FrameLayout(adContainer.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(adContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
)
