/*
 * Drives one RecyclerView list whose row kind is fixed by type at construction, with every row
 * filled from the shared items list. onCreateViewHolder picks the layout and holder for the type.
 * onBindViewHolder casts each item to the matching model, sets its text and wires its clicks.
 * Clicks on types 0 to 3 go through the callback kept in selected, while in the language list a
 * tap replaces selected and redraws the list. items is never written inside this class.
 */
package app.media.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import language.LanguageItem
import playback.AnalyticsLogger as PlaybackManager
import app.ui.binding.ItemMiniBinding
import app.ui.binding.PlaylistItemBinding
import util.ViewUtils
import com.ralrelor.fdownloadmusicfree2.R
import com.valbelor.basemusic.data.model.AlbumEntity
import com.valbelor.basemusic.data.model.ArtistEntity
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.GenresEntity
import com.valbelor.basemusic.data.model.Playlist

/**
 * Adapter for several list kinds, chosen by [type]:
 * 0 playlists, 1 albums, 2 genres, 3 songs, 4 languages.
 * [selected] holds the click callback, or the selected language for type 4.
 */
@Suppress("UNCHECKED_CAST")
@SuppressLint("NotifyDataSetChanged")
class MediaListAdapter private constructor(
    val type: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows are read from this list by adapter position, and each element must match the type, for
     * example Playlist for type 0 and AudioEntity for type 3, or binding throws
     * ClassCastException.
     */
    val items = arrayListOf<Any?>()
    /**
     * Binding casts this without a check to the shape its type expects: a function for types 0 to
     * 3 and a nullable LanguageItem otherwise.
     */
    var selected: Any? = null

    /**
     * Builds a language list with nothing selected, so no row shows its check until one is tapped.
     */
    constructor() : this(4)

    @SuppressLint("NotifyDataSetChanged")
    constructor(
        type: Int,
        onClickItem: (Any?) -> Unit,
    ) : this(type) {
        this.selected = onClickItem
    }

    override fun getItemCount() = items.size

    /**
     * Only the album list reports distinct view types. Position 0 always gives 11, and later
     * positions map by item class, so an ArtistEntity at position 3 gives 3 and an unknown class
     * gives 0. onCreateViewHolder does not read viewType, so these values only decide how
     * RecyclerView pools holders.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            1 -> when {
                items.isEmpty() -> 0
                position == 0 -> 11
                items[position] is AudioEntity -> 1
                items[position] is AlbumEntity -> 2
                items[position] is Playlist -> 5
                items[position] is ArtistEntity -> 3
                items[position] is GenresEntity -> 4
                else -> 0
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            // playlists
            0 -> PlaylistViewHolder(this,
                PlaylistItemBinding.inflatePlaylist(LayoutInflater.from(parent.context),
                    parent))
            // albums
            1 -> {
                // Each required child is looked up in turn, and missingId keeps the id tried last,
                // so the exception names the first view that the layout lacks.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_album_square, parent, false)
                var missingId = R.id.text_sub
                val textSub = ViewUtils.findChildViewById(missingId, view) as TextView?
                if (textSub != null) {
                    missingId = R.id.text_title
                    val textTitle = ViewUtils.findChildViewById(missingId, view) as TextView?
                    if (textTitle != null) {
                        return AlbumSquareViewHolder(this,
                            ItemMiniBinding(view as LinearLayout, textSub, textTitle, 0))
                    }
                }
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(missingId))
            }
            // genres
            2 -> {
                // Genres use the same two-view check as albums, over item_genres, and differ only
                // in the last binding argument.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_genres, parent, false)
                var missingId = R.id.text_sub
                val textSub = ViewUtils.findChildViewById(missingId, view) as TextView?
                if (textSub != null) {
                    missingId = R.id.text_title
                    val textTitle = ViewUtils.findChildViewById(missingId, view) as TextView?
                    if (textTitle != null) {
                        return GenresViewHolder(this,
                            ItemMiniBinding(view as LinearLayout, textSub, textTitle, 1))
                    }
                }
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(missingId))
            }
            // songs
            3 -> PlaylistViewHolder(this,
                PlaylistItemBinding.inflateSongPlaying(LayoutInflater.from(parent.context),
                    parent))
            // languages
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_language, parent, false)
                // The language row needs image_check instead of a sub-text, and its binding is
                // built without the extra numeric argument.
                var missingId = R.id.image_check
                val imageCheck = ViewUtils.findChildViewById(missingId, view) as ImageView?
                if (imageCheck != null) {
                    missingId = R.id.text_title
                    val textTitle = ViewUtils.findChildViewById(missingId, view) as TextView?
                    if (textTitle != null) {
                        return LanguageViewHolder(this,
                            ItemMiniBinding(view as LinearLayout, imageCheck, textTitle))
                    }
                }
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                if (holder is PlaylistViewHolder) {
                    // The item is read through the holder's adapter, which is this instance
                    // because every holder here is created with this.
                    val item: Playlist = holder.adapter.items[position] as Playlist
                    holder.binding.run {
                        val context = root.context
                        val title = item.name
                        holder.binding.title.text = title
                        val count = item.songCount
                        // The count serves both as the plural selector and as the format argument,
                        // so a count of 1 picks the singular form and 5 is written into the plural
                        // form.
                        val subtitle = context.resources.getQuantityString(R.plurals.song_count,
                            count,
                            item.songCount)
                        holder.binding.subtitle.text = subtitle
                        // The tap reads items[position] at click time, using the position from
                        // this bind rather than the Playlist held in item.
                        root.setOnClickListener {
                            (holder.adapter.selected as (Any?) -> Unit)(holder.adapter.items[position])
                        }
                        // A playlist whose id equals PlaylistStore.favouritesId gets the favourite icon.
                        val isDefault = item.playlistId == com.google.common.base.PlaylistStore.favouritesId
                        // Both branches set the image because holders are reused; without the else
                        // branch a recycled row could keep the favourite icon.
                        if (isDefault)
                            avatar.apply { setImageResource(R.drawable.ic_favourite_playlist) }
                        else {
                            holder.binding.avatar.apply {
                                setImageResource(R.drawable.ic_music_place_holder)
                            }
                        }
                        (moreButton as ImageView).apply {
                            // Every playlist row shows the add icon on its more button, and no
                            // click handler is set on it here.
                            setImageResource(R.drawable.ic_add_to_playlist_circle)
                        }
                    }
                }
            }
            1 -> {
                if (holder is AlbumSquareViewHolder) {
                    val adapter = holder.adapter
                    // Here positions map straight to items, position 0 included.
                    val album = adapter.items[position] as AlbumEntity
                    holder.binding.run {
                        (subtitle as TextView).text = album.album
                        // label gets the song count, chosen and formatted as for playlists.
                        label.text =
                            root.context.resources.getQuantityString(R.plurals.song_count,
                                album.numberSongs.toInt(),
                                album.numberSongs.toInt())
                        root.setOnClickListener {
                            (adapter.selected as (Any?) -> Unit)(album)
                        }
                    }
                }
            }
            2 -> {
                if (holder is GenresViewHolder) {
                    val adapter = holder.adapter
                    val genres = adapter.items[position] as GenresEntity
                    // A null or empty genreName is shown as <Unknown>, since TextUtils.isEmpty
                    // treats both alike.
                    holder.binding.run {
                        (subtitle as TextView).text =
                            if (TextUtils.isEmpty(genres.genreName)) "<Unknown>" else genres.genreName
                        label.text =
                            root.context.resources.getQuantityString(R.plurals.song_count,
                                genres.count.toInt(),
                                genres.count.toInt())
                        root.setOnClickListener {
                            (adapter.selected as (Any?) -> Unit)(genres)
                        }
                    }
                }
            }
            3 -> {
                if (holder is PlaylistViewHolder) {
                    val adapter = holder.adapter
                    val audioEntity = adapter.items[position] as AudioEntity
                    holder.binding.run {
                        val context = root.context
                        holder.binding.title.text = audioEntity.titleText
                        this.subtitle.text = audioEntity.albumName
                        root.setOnClickListener {
                            (adapter.selected as (Any?) -> Unit)(adapter.items[position])
                        }
                        // the playing song is highlighted with the primary colour
                        if (audioEntity.matchesMedia(PlaybackManager.currentAudio())) {
                            holder.binding.title.apply {
                                this.setTextColor(com.bumptech.glide.AppUtils.resolveThemeAttr(context, R.attr.colorPrimary))
                            }
                            holder.binding.subtitle.apply {
                                this.setTextColor(com.bumptech.glide.AppUtils.resolveThemeAttr(context, R.attr.colorPrimary))
                            }
                        } else {
                            // This branch restores the normal colours, so a recycled holder that
                            // once showed the playing song does not keep the highlight.
                            holder.binding.title.apply {
                                this.setTextColor(com.bumptech.glide.AppUtils.resolveThemeAttr(context, R.attr.colorTitle))
                            }
                            holder.binding.subtitle.apply {
                                this.setTextColor(com.bumptech.glide.AppUtils.resolveThemeAttr(context, R.attr.colorSubTextIcon))
                            }
                        }
                        avatar.apply {
                            setImageResource(R.drawable.ic_more)
                            // The avatar acts as a more button, and its click passes the Int
                            // position to the same callback, so the callback must tell an Int from
                            // an AudioEntity.
                            this.setOnClickListener {
                                (adapter.selected as (Any?) -> Unit)(position)
                            }
                        }
                    }
                }
            }
            else -> {
                // Every type other than 0 to 3 ends up here, and the cast throws
                // ClassCastException if the holder is not a LanguageViewHolder.
                holder as LanguageViewHolder
                (items[position] as LanguageItem).apply {
                    val item = this
                    holder.binding.run {
                        label.text = displayName
                        // The check shows only when this row's languageCode equals the selected
                        // item's. INVISIBLE keeps the view's space, so the row width does not
                        // change when the check hides.
                        subtitle.visibility =
                            if (languageCode == (holder.adapter.selected as LanguageItem?)?.languageCode) View.VISIBLE else View.INVISIBLE
                        root.setOnClickListener {
                            // Storing the tapped item and rebinding every row moves the check in
                            // one step: the old row hides its check and the tapped row shows it.
                            holder.adapter.selected = item
                            holder.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
