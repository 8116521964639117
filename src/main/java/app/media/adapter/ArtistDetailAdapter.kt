/*
 * Shows an artist's page in one RecyclerView: position 0 holds a nested album list, position 1 a
 * header, and each later position a song, so adapter position p shows songs[p - 2] in both binding
 * and the click listeners. Only song rows are bound; the album and header rows are set up once in
 * onCreateViewHolder. Each song row compares itself with PlaybackManager's current audio to choose
 * a highlighted or plain look.
 */
package app.media.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SongItemBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.ralrelor.fdownloadmusicfree2.R
import com.bumptech.glide.AppUtils
import com.valbelor.basemusic.data.model.AudioEntity
import app.listeners.PlaylistMenuListener
import app.ui.binding.CountHeaderBinding
import playback.AnalyticsLogger as PlaybackManager
import util.ViewUtils as ViewLookup

class ArtistDetailAdapter(
    val onItemClick: (Any?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Song i is drawn at adapter position i + 2.
     */
    val songs = arrayListOf<AudioEntity>()
    /**
     * Read only when the album row's holder is created, to fill the nested list.
     */
    val albums: ArrayList<Any> = arrayListOf()
    val typeAlbums = 1
    val typeHeader = 2
    var lastAnimatedPosition = -1
    /**
     * The type is fixed by position alone, not by data, so getItemCount must keep the two leading
     * rows whenever it reports any songs.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> typeAlbums
            1 -> typeHeader
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        // No songs means no rows at all, so the album row stays hidden even when albums has
        // entries; with 3 songs the count is 5.
        if (songs.size == 0) return 0
        // Album row and header row come before the songs
        return 2 + songs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ArtistSongViewHolder) {
            // holder.adapter is this adapter, as set in onCreateViewHolder; position 2 maps to
            // songs[0].
            val song = holder.adapter.songs[position - 2]
            val binding = holder.binding
            (binding.title as TextView).text = song.getTitleText()
            binding.subtitle.text = song.getAlbumName()
            // The listener gets the song index, not the adapter position.
            binding.root.setOnClickListener(
                com.google.android.exoplayer2.ui.SongRowClickListener(
                    holder.adapter,
                    position - 2,
                    7
                )
            )
            val context = binding.root.context
            val isPlaying = song.matchesMedia(
                PlaybackManager.currentAudio()
            )
            val titleTextView = binding.title as TextView
            val subtitleTextView = binding.subtitle
            val animation = binding.animation as LottieAnimationView
            val avatar = binding.avatar
            if (isPlaying) {
                avatar.visibility = View.GONE
                // The row counts as current either way; the animation runs only while the player
                // is actually playing and stays paused otherwise.
                if (PlaybackManager.isPlaying()) {
                    animation.playAnimation()
                } else {
                    animation.pauseAnimation()
                }
                animation.visibility = View.VISIBLE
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
                // The "**" key path matches every layer, so the whole animation is tinted
                // colorPrimary; the callback is added again on each bind of the current row.
                animation.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(AppUtils.resolveThemeAttr(context, R.attr.colorPrimary), PorterDuff.Mode.SRC_ATOP)
                }
            } else {
                // Holders are reused, so this branch resets the avatar, the animation and both
                // text colors that the current-song branch changed.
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
            binding.moreButton.setOnClickListener(
                PlaylistMenuListener(
                    holder,
                    position-2,
                    holder.adapter,
                    4
                )
            )
            if (position > lastAnimatedPosition) {
                val animation = AnimationUtils.loadAnimation(
                    holder.itemView.context,
                    R.anim.anim_zoom_in
                )
                holder.itemView.startAnimation(animation)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The header reuses the song-line binding type; its moreButton and title get separate
        // FavoriteClickListener instances, told apart by the second argument.
        if (viewType == typeHeader) {
            val binding =
                SongItemBinding.inflateHeader(LayoutInflater.from(parent.context), parent)
            val holder =
                ActionHeaderViewHolder(binding.root)
            binding.moreButton.setOnClickListener(FavoriteClickListener(this, 0))
            binding.title.setOnClickListener(FavoriteClickListener(this, 1))
            // Header holders are never bound, so hiding the animation here holds for the row's
            // whole life.
            binding.animation.visibility = View.GONE
            return holder
        }
        if (viewType == typeAlbums) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_album_in_artist, parent, false)
            val recyclerViewAlbum = R.id.recycler_view_album
            // A layout without recycler_view_album fails at once with a NullPointerException
            // naming that resource.
            val recyclerView = ViewLookup.findChildViewById(recyclerViewAlbum, view) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(recyclerViewAlbum)
                )
            val binding = CountHeaderBinding(view as LinearLayout, recyclerView, 2)
            val holder = ActionHeaderViewHolder(binding.root)
            // Album clicks go to the same onItemClick callback this adapter was given.
            val adapter = MediaListAdapter(
                1,
                onItemClick
            )
            (binding.container as RecyclerView).adapter = adapter
            // The nested list is filled from albums only here, and bind skips position 0, so album
            // changes show only when this holder is created again.
            adapter.items.clear()
            adapter.items.addAll(albums)
            adapter.notifyDataSetChanged()
            return holder
        } else {
            // Every type other than the two fixed ones becomes a song row holding a reference to
            // this adapter.
            val binding = SongItemBinding.inflateSongLine(
                LayoutInflater.from(parent.context),
                parent
            )
            return ArtistSongViewHolder(this, binding)
        }
    }

}
