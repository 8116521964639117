/*
 * Shows the items list as song rows below an action header in a RecyclerView. A non-empty list
 * adds the header at position 0, so row n shows item n - 1 and the song listeners get that item
 * index, while an empty list shows nothing. The header's moreButton and title each get a
 * QueueClickListener2 that hands a copy of items to AnalyticsLogger. Each song row is tinted and
 * shows a playing indicator when it matches AnalyticsLogger.currentAudio.
 */
package app.media.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.PlaylistMenuListener
import app.ui.binding.SongItemBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.ralrelor.fdownloadmusicfree2.R
import com.bumptech.glide.AppUtils
import com.google.android.exoplayer2.ui.SongRowClickListener
import com.valbelor.basemusic.data.model.AudioEntity
import playback.AnalyticsLogger

class QueueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row type of position 0; every other position is type 0.
     */
    val headerViewType = 2
    /**
     * Nothing in this class fills it, so callers add to it and notify; entries are read as
     * AudioEntity when binding and by the header listeners.
     */
    val items: MutableList<Any?> = ArrayList<Any?>()
    /**
     * Nothing in this class changes it, so at -1 every song row animates each time it is bound.
     */
    var lastAnimatedPosition = -1

    override fun getItemCount(): Int {
        // With 5 items the list has 6 rows: the header plus one per item.
        if (items.size == 0)
            return 0

        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0)
            return headerViewType

        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header's ActionHeaderViewHolder is skipped here; its listeners are set once in
        // onCreateViewHolder.
        if (holder is QueueSongViewHolder) {
            val itemPosition = position - 1
            val adapter = holder.adapter
            val entity = adapter.items.get(itemPosition) as AudioEntity
            val binding = holder.binding
            (binding.title as TextView).setText(entity.getTitleText())
            binding.subtitle.setText(entity.subtitle)
            binding.root.setOnClickListener(SongRowClickListener(adapter, itemPosition, 6))
            val context = binding.root.getContext()
            val title = binding.title as TextView
            val animation = binding.animation as LottieAnimationView
            // Both branches set the same views, so a recycled row never keeps another row's
            // highlight.
            if (entity.matchesMedia(AnalyticsLogger.currentAudio())) {
                binding.avatar.visibility = View.GONE
                if (AnalyticsLogger.isPlaying()) {
                    animation.playAnimation()
                } else {
                    animation.pauseAnimation()
                }
                animation.visibility = View.VISIBLE
                title.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorPrimary))
                binding.subtitle.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorPrimary))
                val keyPath = KeyPath("**")
                animation.addValueCallback(keyPath, LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(AppUtils.resolveThemeAttr(context, R.attr.colorPrimary), PorterDuff.Mode.SRC_ATOP)
                }
            } else {
                binding.avatar.visibility = View.VISIBLE
                animation.visibility = View.GONE
                title.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorTitle))
                binding.subtitle.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorSubTextIcon))
            }
            binding.moreButton.setOnClickListener(
                PlaylistMenuListener(holder, itemPosition, adapter, 3)
            )

            if (position > lastAnimatedPosition) {
                val animationAdapter = AnimationUtils.loadAnimation(
                    holder.itemView.getContext(),
                    R.anim.anim_zoom_in
                );

                holder.itemView.startAnimation(animationAdapter);
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == headerViewType) {
            val binding: SongItemBinding = SongItemBinding.inflateHeader(
                LayoutInflater.from(parent.getContext()),
                parent
            )

            holder = ActionHeaderViewHolder(binding.root)
            // Action 0 goes on moreButton and action 1 on title; each listener keeps this adapter
            // and reads its items at click time, not at creation.
            binding.moreButton.setOnClickListener(QueueClickListener2(this, 0))
            binding.title.setOnClickListener(QueueClickListener2(this, 1))
            // The header reuses the song header layout, whose indicator is hidden here.
            binding.animation.visibility = View.GONE
        } else {
            holder = QueueSongViewHolder(
                this,
                SongItemBinding.inflateSongLine(
                    LayoutInflater.from(parent.getContext()),
                    parent
                )
            )
        }

        return holder
    }
}
