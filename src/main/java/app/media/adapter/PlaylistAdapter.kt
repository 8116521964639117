/*
 * Binds rows for a RecyclerView in a layout mode fixed by the constructor's viewType. Modes 0 and
 * 1 put a header row at position 0 and shift each item down by one, while any other mode shows
 * items at their own positions with no header. The items list is shared: holders, CountViewHolder
 * and the click listeners read it back through their adapter reference. Song rows compare their
 * AudioEntity with AnalyticsLogger.currentAudio to highlight the current track and get click and
 * menu listeners built from the row position. setItems replaces the list, and refresh either
 * rebinds it or reloads the playing queue.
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
import app.ui.binding.PlaylistItemBinding
import app.ui.binding.SongItemBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.ralrelor.fdownloadmusicfree2.R
import com.bumptech.glide.AppUtils
import com.google.android.exoplayer2.ui.SongRowClickListener
import com.valbelor.basemusic.data.model.AudioEntity
import app.ui.binding.CountHeaderBinding
import playback.AnalyticsLogger

/**
 * viewType here is the adapter's mode, not a row type, and it never changes after construction.
 */
class PlaylistAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed Any?, so each bind casts its entry to AudioEntity; public because holders and
     * listeners read it through their adapter reference.
     */
    val items: MutableList<Any?> = ArrayList<Any?>()
    /**
     * Rows whose adapter position is above this value get the zoom-in animation on bind; at -1
     * every row animates, and setItems raises it to 9999 so rows at positions up to 9999 no longer
     * animate.
     */
    var lastAnimatedPosition = -1

    override fun getItemCount(): Int {
        when (viewType) {
            // With 3 items the list shows 4 rows, the header plus the songs; an empty list shows
            // no header and 0 rows.
            0 -> return if (items.isNotEmpty()) items.size + 1 else items.size
            1 -> return if (items.isNotEmpty()) items.size + 1 else items.size
            else -> return items.size
        }
    }

    // Row type 11 is the header at position 0
    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            0 -> {
                if (items.isEmpty()) return 0
                if (position == 0) return 11
                // Position 1 maps to item 0 because the header takes position 0.
                val item = items.get(position - 1)
                // Type 1 marks AudioEntity rows and 0 any other item; onCreateViewHolder builds
                // the same song holder for both.
                if (item is AudioEntity) return 1

                return 0
            }
            1 -> {
                if (items.isEmpty()) return 0
                if (position == 0) return 11
                val item = items.get(position - 1)
                if (item is AudioEntity) return 1

                return 0
            }
            else -> return super.getItemViewType(position)
        }
    }

    /**
     * Each mode binds only its own holder type; in mode 0 the header's HeaderViewHolder matches no
     * branch and stays as inflated, while mode 1 rebinds its count header.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                if (holder is SongViewHolder) {
                    val adapter = holder.adapter
                    // Mode 0 expects every item to be an AudioEntity; any other item makes this
                    // cast throw.
                    val entity = adapter.items.get(position - 1) as AudioEntity
                    val binding = holder.binding
                    (binding.title as TextView).setText(entity.getTitleText())
                    binding.subtitle.setText(entity.subtitle)
                    // Passes the adapter position, header included, rather than the item index,
                    // together with the adapter itself.
                    binding.root.setOnClickListener(SongRowClickListener(adapter, position, 2))
                    val context = binding.root.getContext()
                    val title = binding.title as TextView
                    val animation = binding.animation as LottieAnimationView
                    // Every view property set in one branch is reset in the other, because
                    // recycled holders keep the state of the row they last showed; without the
                    // else branch a recycled row would stay highlighted.
                    if (entity.matchesMedia(AnalyticsLogger.currentAudio())) {
                        binding.avatar.visibility = View.GONE
                        // The animation plays while playback is active and pauses otherwise, so the
                        // indicator follows the player state.
                        if (AnalyticsLogger.isPlaying()) {
                            animation.playAnimation()
                        } else {
                            animation.pauseAnimation()
                        }
                        animation.visibility = View.VISIBLE
                        title.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorPrimary))
                        binding.subtitle.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorPrimary))
                        // The "**" key path matches every layer of the Lottie composition, so the
                        // whole indicator is tinted with colorPrimary.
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
                        PlaylistMenuListener(holder, position, adapter, 1)
                    )
                    // Compares the adapter position with lastAnimatedPosition, which this method
                    // never updates, so the outcome depends only on setItems having run.
                    if (position > lastAnimatedPosition) {
                        val animationAdapter = AnimationUtils.loadAnimation(
                            holder.itemView.getContext(),
                            R.anim.anim_zoom_in
                        )
                        holder.itemView.startAnimation(animationAdapter)
                    }
                }
            }
            1 -> {
                if (holder is CountViewHolder) {
                    // Rebinding the header refreshes the count, since CountViewHolder otherwise
                    // sets its text only once at construction.
                    holder.bindData()
                }

                if (holder is FallbackSongViewHolder) {
                    val adapter = holder.adapter
                    // Unlike mode 0, an item that isn't an AudioEntity falls back to
                    // AudioEntity.EMPTY instead of failing the cast.
                    val entity = adapter.items.get(position - 1) as? AudioEntity ?: AudioEntity.EMPTY
                    val binding = holder.binding
                    (binding.title as TextView).setText(entity.getTitleText())
                    binding.subtitle.setText(entity.subtitle)
                    binding.root.setOnClickListener(SongRowClickListener(adapter, position, 5))
                    val context = binding.root.getContext()
                    val title = binding.title as TextView
                    val animation = binding.animation as LottieAnimationView
                    if (entity.matchesMedia(AnalyticsLogger.currentAudio())) {
                        binding.avatar.visibility = View.GONE
                        animation.visibility = View.VISIBLE
                        if (AnalyticsLogger.isPlaying()) {
                            animation.playAnimation()
                        } else {
                            animation.pauseAnimation()
                        }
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
                        PlaylistMenuListener(holder, position, adapter, 2)
                    )
                    if (position > lastAnimatedPosition) {
                        val animationAdapter = AnimationUtils.loadAnimation(
                            holder.itemView.getContext(),
                            R.anim.anim_zoom_in
                        )
                        holder.itemView.startAnimation(animationAdapter)
                    }
                }
            }
            else -> {
                if (holder is DimmableSongViewHolder) {
                    val adapter = holder.adapter
                    // This mode has no header, so the adapter position is the item index.
                    val entity = adapter.items.get(position) as AudioEntity
                    val binding = holder.binding
                    val context = binding.root.getContext()
                    binding.title.setText(entity.getTitleText())
                    binding.subtitle.setText(entity.subtitle)
                    binding.root.setOnClickListener(SongRowClickListener(position, adapter))
                    // Read once per bind and also handed to RemoveSongListener, so that listener
                    // holds the index as it was when this row was bound.
                    val currentIndex = AnalyticsLogger.currentIndex()
                    // The current-song check comes first: with currentIndex 3, rows 0 to 2 fade to
                    // 0.4 alpha, a row matching currentAudio is tinted at full alpha even if it
                    // lies before the index, and rows from 4 on look normal.
                    if (entity.matchesMedia(AnalyticsLogger.currentAudio())) {
                        binding.title.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorPrimary))
                        binding.subtitle.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorPrimary))
                        binding.root.setAlpha(1.0f)
                    } else if (position < currentIndex) {
                        // Rows before the current one are dimmed
                        binding.title.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorTitle))
                        binding.subtitle.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorSubTextIcon))
                        binding.root.setAlpha(0.4f)
                    } else {
                        binding.title.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorTitle))
                        binding.subtitle.setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorSubTextIcon))
                        // Alpha is set in every branch so a recycled row that was faded doesn't
                        // stay faded.
                        binding.root.setAlpha(1.0f)
                    }
                    binding.moreButton.setOnClickListener(
                        RemoveSongListener(adapter, position, currentIndex)
                    )
                    if (position > lastAnimatedPosition) {
                        val animationAdapter = AnimationUtils.loadAnimation(
                            holder.itemView.getContext(),
                            R.anim.anim_zoom_in
                        )
                        holder.itemView.startAnimation(animationAdapter)
                    }
                }
            }
        }
    }

    /**
     * Mode 1 header gives CountViewHolder, mode 0 header gives HeaderViewHolder from the header
     * layout, other rows in those modes get song holders, and any other mode gives
     * DimmableSongViewHolder for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // this.viewType is the mode; the bare viewType is the row type from getItemViewType, where
        // 11 means header.
        when (this.viewType) {
            1 -> if (viewType == 11) {
                holder = CountViewHolder(
                    this,
                    CountHeaderBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent
                    )
                )
            } else {
                holder = FallbackSongViewHolder(
                    this,
                    SongItemBinding.inflateSong(
                        LayoutInflater.from(parent.getContext()),
                        parent
                    )
                )
            }
            0 -> if (viewType == 11) {
                holder = HeaderViewHolder(
                    this,
                    SongItemBinding.inflateHeader(
                        LayoutInflater.from(parent.getContext()),
                        parent
                    )
                )
            } else {
                holder = SongViewHolder(
                    this,
                    SongItemBinding.inflateSong(
                        LayoutInflater.from(parent.getContext()),
                        parent
                    )
                )
            }
            else -> holder = DimmableSongViewHolder(
                this,
                PlaylistItemBinding.inflateSongPlaying(
                    LayoutInflater.from(parent.getContext()),
                    parent
                )
            )
        }
        return holder
    }

    /** Redraws the rows; the playing queue (mode 2) first takes the queue's songs again. */
    fun refresh() {
        // Any mode other than 0 and 1 reloads from AnalyticsLogger.getPlayingQueue through
        // setItems, which also notifies.
        if (viewType == 0 || viewType == 1) notifyDataSetChanged() else setItems(AnalyticsLogger.getPlayingQueue())
    }

    /**
     * Both branches do the same: copy the given list into items, so later changes to the caller's
     * list don't show until the next call, then rebind every row. Passing items itself would clear
     * it before copying and leave it empty.
     */
    fun setItems(items: List<Any?>) {
        when (viewType) {
            1 -> {
                lastAnimatedPosition = 9999
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
            else -> {
                lastAnimatedPosition = 9999
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        }
    }
}
