/*
 * Lists downloadable songs with native ads mixed in: items holds AudioEntity songs and two kinds
 * of NativeAd, and getItemViewType picks the row type from each entry's class. onCreateViewHolder
 * builds the matching row, checking that the song and typeAdmob layouts contain their required
 * views, and onBindViewHolder fills song rows or renders the ad into its container. A song row is
 * marked when its path equals PlaybackManager's current audio path, so a change of song needs a
 * rebind such as onDownloadFinished.
 */
package app.media.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import binding.SongDownloadBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.adapter.SongDownloadOnClickListener
import com.ralrelor.fdownloadmusicfree2.ui.adapter.SongQuickDownloadOnClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.AppUtils
import com.google.android.ads.nativetemplates.NativeUtils
import com.google.android.ads.nativetemplates.TemplateView
import com.makeramen.roundedimageview.RoundedImageView
import com.valbelor.basemusic.data.model.AudioEntity
import com.lanvadex.nativetemplate.AdsSizeUtils
import com.lanvadex.nativetemplate.TopOnNativeRender
import app.ui.binding.CountHeaderBinding
import playback.AnalyticsLogger as PlaybackManager
import util.ViewUtils as ViewLookup

/**
 * 歌曲下载列表适配器（含原生广告）
 */
class SongAdsAdapter(
    val activity: Activity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any entry that is neither NativeAd type is cast to AudioEntity when bound.
     */
    val items = ArrayList<Any>()
    val typeSong = 1
    val typeAdmob = 2
    val typeTopOn = 3

    /**
     * Song rows zoom in on bind only when their position is above this value.
     */
    var lastAnimatedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The ad checks come first; anything else is treated as a song.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The unqualified NativeAd is the one imported at the top; the Google type is spelled out
        // in full on the next line.
        if (item is NativeAd) return typeTopOn
        if (item is com.google.android.gms.ads.nativead.NativeAd) return typeAdmob
        return typeSong
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is SongDownloadViewHolder) {
            // holder.adapter is this adapter, passed in onCreateViewHolder.
            val item = holder.adapter.items[position] as AudioEntity
            val binding = holder.binding
            val context = binding.root.context
            val title = item.getTitleText()
            binding.title.text = title
            // The cover is loaded from item.subtitle; the placeholder shows while loading and
            // again if the load fails.
            Glide.with(context)
                .load(item.subtitle)
                .placeholder(R.drawable.ic_music_place_holder)
                .error(R.drawable.ic_music_place_holder)
                .into(binding.avatar)
            // Reads as the album name, a dot, then the formatted duration.
            binding.subtitle.text =
                "${item.getAlbumName()} ⋅ ${AppUtils.formatDuration(item.duration)}"
            binding.root.setOnClickListener(SongDownloadOnClickListener(holder, item, holder.adapter, context))
            // Equality is by path string alone.
            val isPlaying: Boolean = item.path == PlaybackManager.currentAudio().path
            val titleTextView = binding.title
            val subtitleTextView = binding.subtitle
            val animation = binding.animation
            val avatar = binding.avatar
            // Only a non-empty path can match the current song
            if (isPlaying && item.path.isNotEmpty()) {
                avatar.visibility = View.GONE
                animation.visibility = View.VISIBLE
                // The row stays highlighted while paused; only the animation stops.
                if (PlaybackManager.isPlaying()) {
                    animation.playAnimation()
                } else {
                    animation.pauseAnimation()
                }
                titleTextView.setTextColor(
                    AppUtils.resolveThemeAttr(
                        context,
                        R.attr.colorPrimary
                    )
                )
                subtitleTextView.setTextColor(
                    AppUtils.resolveThemeAttr(
                        context,
                        R.attr.colorPrimary
                    )
                )
                // The "**" key path tints every layer with colorPrimary; the callback is added
                // again on each bind of the current row.
                animation.addValueCallback(
                    KeyPath("**"), LottieProperty.COLOR_FILTER,
                    LottieValueCallback(SimpleColorFilter(AppUtils.resolveThemeAttr(context, R.attr.colorPrimary)))
                )
            } else {
                // Holders are reused, so every property the current-song branch changed is reset
                // here.
                avatar.visibility = View.VISIBLE
                animation.visibility = View.GONE
                titleTextView.setTextColor(
                    AppUtils.resolveThemeAttr(
                        context,
                        R.attr.colorTitle
                    )
                )
                subtitleTextView.setTextColor(
                    AppUtils.resolveThemeAttr(
                        context,
                        R.attr.colorSubTextIcon
                    )
                )
            }
            // The download icon gets its own listener, separate from the row click above.
            binding.imageDownload.setOnClickListener(SongQuickDownloadOnClickListener(context,item,holder))
            if (position > lastAnimatedPosition) {
                val animation =
                    AnimationUtils.loadAnimation(holder.itemView.context, R.anim.anim_zoom_in)
                holder.itemView.startAnimation(animation)
            }
        }
        if (holder is NativeAdViewHolder) {
            // Only Google native ads reach this holder type, matching the second check in
            // getItemViewType.
            val ad = items[position] as com.google.android.gms.ads.nativead.NativeAd
            try {
                // NativeUtils builds the ad view first, and the old view is cleared only after
                // that succeeds, so a thrown exception leaves the row's previous content in place.
                val adModel = NativeUtils.getNativeAd(
                    activity,
                    ad,
                    false
                )
                (holder.binding.container as LinearLayout).removeAllViews()
                (holder.binding.container as LinearLayout).addView(adModel)
            } catch (e: Exception) {
            }
        }
        // Rendered on every bind, not once per holder.
        if (holder is TopOnAdViewHolder) {
            val ad = items[position] as NativeAd
            val adContainer = holder.adContainer
            val context = adContainer.context
            TopOnNativeRender(context, ad, adContainer,false).renderAndShowAds()
            // The cast needs adContainer's layout params to be FrameLayout.LayoutParams, or it
            // throws ClassCastException.
            val marginParams = adContainer.layoutParams as FrameLayout.LayoutParams
            marginParams.setMargins(
                AdsSizeUtils.dip2px(context, 10f),
                AdsSizeUtils.dip2px(context, 10f),
                AdsSizeUtils.dip2px(context, 10f),
                0
            )
            adContainer.layoutParams = marginParams
        }
    }

    /** Redraws the rows once a result was handed to the player, so that the playing one is marked. */
    fun onDownloadFinished() {
        notifyDataSetChanged()
    }

    /**
     * Any view type besides the two ad types builds a song row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The typeAdmob row only checks that my_template exists; the binding wraps the root layout
        // itself.
        if (viewType == typeAdmob) {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_native_admob, parent, false)
            val layout = itemView as LinearLayout
            val myTemplate = R.id.my_template
            if (ViewLookup.findChildViewById(myTemplate, itemView) as TemplateView? == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(myTemplate)
                )
            }
            val binding = CountHeaderBinding(layout, layout, 3)
            return NativeAdViewHolder(binding)
        }
        // This row is built in code from an ATNativeAdView, with no layout inflated.
        if (viewType == typeTopOn) {
            val atNativeAdView = ATNativeAdView(parent.context)
            return TopOnAdViewHolder(atNativeAdView)
        }
        // Each required child is looked up in turn, and missingId always holds the id last tried,
        // so the exception names the first one absent; for example, with animation and
        // image_avatar present but image_download absent, the message names image_download.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_song_download, parent, false)
        var missingId = R.id.animation
        val animation = ViewLookup.findChildViewById(missingId, view) as LottieAnimationView?
        if (animation != null) {
            missingId = R.id.image_avatar
            val avatar = ViewLookup.findChildViewById(missingId, view) as RoundedImageView?
            if (avatar != null) {
                missingId = R.id.image_download
                val download = ViewLookup.findChildViewById(missingId, view) as ImageView?
                if (download != null) {
                    missingId = R.id.progress_loading
                    val progress = ViewLookup.findChildViewById(missingId, view) as ProgressBar?
                    if (progress != null) {
                        missingId = R.id.text_sub
                        val subtitle = ViewLookup.findChildViewById(missingId, view) as TextView?
                        if (subtitle != null) {
                            missingId = R.id.text_title
                            val title = ViewLookup.findChildViewById(missingId, view) as TextView?
                            if (title != null) {
                                // Reached only when all six children exist; the root must be a
                                // LinearLayout or the cast throws.
                                val binding = SongDownloadBinding(
                                    view as LinearLayout,
                                    animation,
                                    avatar,
                                    download,
                                    progress,
                                    subtitle,
                                    title
                                )
                                return SongDownloadViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup in the chain above ends here.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

}
