/*
 * Drives one RecyclerView in one of three layouts chosen by mode: 0 lists albums below two
 * reserved header positions, 1 lists artists below one header, and any other value lists playlists
 * with no header. getItemCount, getItemViewType and onBindViewHolder must agree on the same offset
 * between adapter position and items index (2, 1 or 0), and view type 11 is what makes
 * onCreateViewHolder build a header holder. For non-header rows, onCreateViewHolder looks up each
 * child view in turn and throws naming the first one missing. Rows bound at a position above
 * lastAnimatedPosition play a zoom-in animation.
 */
package app.media.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemActionListener
import app.listeners.ActionClickListener
import app.ui.binding.ItemCardBinding
import app.ui.binding.PlaylistItemBinding
import app.ui.binding.CountHeaderBinding
import util.ViewUtils as ViewFinder
import com.ralrelor.fdownloadmusicfree2.R
import com.google.android.exoplayer2.ui.SongRowClickListener
import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.ArtistEntity
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.Playlist

class MediaListAdapter2(
    val mode: Int,
    val listener: ItemActionListener,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed-type list; each mode casts elements to the type it expects (ArtistEntity in mode 1,
     * Playlist in other modes), so an element of another type throws ClassCastException on bind.
     */
    val items = ArrayList<Any>()
    /**
     * Starts at -1, so any position of 0 or more passes the animation check in onBindViewHolder.
     */
    var lastAnimatedPosition = -1

    // View type 11 marks a header row
    override fun getItemViewType(position: Int): Int {

        // Modes other than 0 and 1 fall to the default type, which onCreateViewHolder ignores for
        // playlists.
        return when(mode) {

            0 -> {

                when {

                    // With an empty list the item count is 0 anyway; this guard keeps the lookups
                    // below from indexing an empty list.
                    items.isEmpty() -> 0

                    // Two header positions come first, so position 2 reads items[0]; e.g. with 3
                    // items, position 4 reads items[2].
                    position == 0 || position == 1 -> 11

                    else -> if (items[position - 2] is AudioEntity) 1 else 0

                }

            }

            1 -> {

                when {

                    items.isEmpty() -> 0

                    // One header position comes first, so position 1 reads items[0].
                    position == 0 -> 11

                    else -> if (items[position - 1] is AudioEntity) 1 else 0

                }

            }

            else -> super.getItemViewType(position)

        }

    }

    /**
     * Each mode checks the holder's class before binding, so a holder of another class is left
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (mode) {

            0 -> {

                if (holder is AlbumViewHolder) {

                    // Gets the raw adapter position, which in mode 0 is two above the items index.
                    holder.bind(position)

                    if (position > this.lastAnimatedPosition) {

                        // Load the zoom-in animation

                        val animation = AnimationUtils.loadAnimation(

                            holder.itemView.context,

                            R.anim.anim_zoom_in

                        )

                        // Start the zoom-in animation

                        holder.itemView.startAnimation(animation)

                    }

                }

                if (holder is AlbumCountViewHolder) {

                    // Position 1 is the second header slot and is hidden, so mode 0 shows one
                    // visible header while still reserving two positions. Header holders are
                    // recycled between the two slots, so both the visibility and the count are set
                    // on each bind.
                    holder.binding.root.visibility = if (position == 1) View.GONE else View.VISIBLE

                    val resources = holder.itemView.context.resources

                    holder.binding.countText.text = resources.getQuantityString(R.plurals.album_count, items.size, items.size)

                }

            }

            1 -> {

                if (holder is ActionHeaderViewHolder) {

                    val resources = holder.itemView.context.resources

                    // The mode 1 header holder is built from the bare root view, so the count view
                    // is found by id here; the !! throws if the layout lacks R.id.text.
                    val countText = holder.itemView.findViewById<TextView>(R.id.text)!!

                    countText.text = resources.getQuantityString(R.plurals.artist_count, items.size, items.size)

                }

                if (holder is ArtistViewHolder) {

                    val binding = holder.binding

                    val context = binding.root.context

                    val adapter = holder.adapter

                    // Subtracts the single header slot, e.g. position 1 reads items[0];
                    // holder.adapter is the adapter passed in onCreateViewHolder, which is this
                    // one.
                    val item = adapter.items[position - 1] as ArtistEntity

                    binding.title.text = item.artistNameOrUnknown

                    val resources = binding.root.context.resources

                    // Both counts are converted to Int because getQuantityString takes an Int
                    // quantity for choosing the plural form.
                    val countSongs = item.songCount.toInt()

                    val songsText = resources.getQuantityString(R.plurals.song_count, countSongs, countSongs)

                    val countAlbums = item.numberOfAlbum.toInt()

                    val albumsText = resources.getQuantityString(R.plurals.album_count, countAlbums, countAlbums)

                    // Albums text first, then songs text, joined by the U+22C5 dot operator with
                    // spaces.
                    binding.subtitle.text = "$albumsText \u22c5 $songsText"

                    // Row taps and icon taps both carry the same ArtistEntity but use different
                    // codes and targets: 11 with the adapter, 12 with the context.
                    binding.root.setOnClickListener(

                        ActionClickListener(

                            11, adapter, item

                        )

                    )

                    binding.icon.setOnClickListener(

                        ActionClickListener(

                            12, context, item

                        )

                    )

                    if (position > this.lastAnimatedPosition) {

                        // Load the zoom-in animation

                        val animation = AnimationUtils.loadAnimation(

                            holder.itemView.context,

                            R.anim.anim_zoom_in

                        )

                        // Start the zoom-in animation

                        holder.itemView.startAnimation(animation)

                    }

                }

            }

            else -> {

                // Playlist rows have the album rows' shape, so they share its holder.
                if (holder is AlbumViewHolder) {

                    val binding = holder.binding

                    val context = binding.root.context

                    val adapter = holder.adapter

                    // No header in this mode, so the position indexes items directly.
                    val item = adapter.items[position] as Playlist

                    binding.title.text = item.name

                    val resources = binding.root.context.resources

                    val count = item.songCount

                    binding.subtitle.text = resources.getQuantityString(R.plurals.song_count, count, count)

                    // The row and more-button listeners capture this bind's position, with code 3
                    // and the adapter for the row and code 4 and the context for the button.
                    binding.root.setOnClickListener(

                        SongRowClickListener(adapter, position, 3)

                    )

                    // Only an id equal to PlaylistStore.favouritesId gets the favourite icon; every other playlist gets
                    // the placeholder.
                    val favorite = item.playlistId == PlaylistStore.favouritesId

                    // Both branches set the image, so a recycled holder never keeps the previous
                    // playlist's icon.
                    if (favorite)

                        binding.avatar.setImageResource(R.drawable.ic_favourite_playlist)

                    else

                        binding.avatar.setImageResource(R.drawable.ic_music_place_holder)

                    binding.moreButton.setOnClickListener(

                        SongRowClickListener(context, position, 4)

                    )

                    // Same zoom-in check as the other modes, using the raw position.
                    if (position > this.lastAnimatedPosition) {

                        // Load the zoom-in animation

                        val animation = AnimationUtils.loadAnimation(

                            holder.itemView.context,

                            R.anim.anim_zoom_in

                        )

                        // Start the zoom-in animation

                        holder.itemView.startAnimation(animation)

                    }

                }

            }

        }

    }

    /**
     * The layout is chosen by mode first and viewType second; only mode 0 and mode 1 look at
     * viewType, and only to test for 11.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (mode) {

            0 -> {

                if (viewType == 11) {

                    val binding = CountHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)

                    // Mode 0 headers use AlbumCountViewHolder, which onBindViewHolder relies on to
                    // hide position 1.
                    AlbumCountViewHolder(this, binding)

                } else {

                    // View types 0 and 1 both reach this branch, so audio and other items share
                    // the item_album layout in mode 0.
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_album, parent, false)

                    // Id of the view that is looked up next, reported if missing
                    var missingId = R.id.image_avatar

                    val avatar = ViewFinder.findChildViewById(missingId, view) as ImageView?

                    if (avatar != null) {

                        missingId = R.id.image_more

                        val moreButton = ViewFinder.findChildViewById(missingId, view) as ImageView?

                        if (moreButton != null) {

                            missingId = R.id.text_sub

                            val subtitle = ViewFinder.findChildViewById(missingId, view) as TextView?

                            if (subtitle != null) {

                                missingId = R.id.text_title

                                val title = ViewFinder.findChildViewById(missingId, view) as TextView?

                                if (title != null) {

                                    // Casting the root throws ClassCastException if item_album's
                                    // root is not a LinearLayout.
                                    val binding = PlaylistItemBinding(view as LinearLayout, avatar, moreButton, subtitle, title, 0)

                                    return AlbumViewHolder(this, binding)

                                }

                            }

                        }

                    }

                    // Reached only when a lookup returned null; getResourceName turns the last id
                    // tried into its resource name for the message.
                    val resourceName = view.resources.getResourceName(missingId)

                    throw NullPointerException("Missing required view with ID: $resourceName")

                }

            }

            1 -> {

                if (viewType == 11) {

                    val headerBinding = CountHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)

                    // Unlike mode 0, the header holder keeps only the root view, which is why its
                    // bind finds the count text by id.
                    val headerHolder = ActionHeaderViewHolder(headerBinding.root)

                    val resources = headerBinding.root.context.resources

                    // The artist count comes from items.size; onBindViewHolder sets it again on
                    // each bind, so a list that changes later shows its new count.
                    val count = items.size

                    val text = resources.getQuantityString(R.plurals.artist_count, count, count)

                    headerBinding.countText.text = text

                    headerHolder

                } else {

                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_artist, parent, false)

                    // Id of the view that is looked up next, reported if missing
                    var missingId = R.id.image_more

                    val icon = ViewFinder.findChildViewById(missingId, view) as ImageView?

                    if (icon != null) {

                        missingId = R.id.text_sub

                        val subtitle = ViewFinder.findChildViewById(missingId, view) as TextView?

                        if (subtitle != null) {

                            missingId = R.id.text_title

                            val title = ViewFinder.findChildViewById(missingId, view) as TextView?

                            if (title != null) {

                                // Same root cast as in mode 0, here against item_artist's root.
                                val binding = ItemCardBinding(view as LinearLayout, icon, subtitle, title, 1)

                                return ArtistViewHolder(this, binding)

                            }

                        }

                    }

                    // Reached only after a failed lookup; names the id stored in missingId.
                    val resourceName = view.resources.getResourceName(missingId)

                    throw NullPointerException("Missing required view with ID: $resourceName")

                }

            }

            else -> {

                // Playlist mode ignores viewType and always makes an AlbumViewHolder from
                // inflatePlaylist.
                val binding = PlaylistItemBinding.inflatePlaylist(LayoutInflater.from(parent.context), parent)

                AlbumViewHolder(this, binding)

            }

        }

    }

    /**
     * Header slots are added only when there are items, so an empty list shows no header; e.g. 3
     * items give 5 rows in mode 0, 4 in mode 1 and 3 otherwise.
     */
    override fun getItemCount() = when(mode) {

        0 -> if (items.isNotEmpty()) items.size + 2 else items.size

        1 -> if (items.isNotEmpty()) items.size + 1 else items.size

        else -> items.size

    }

}
