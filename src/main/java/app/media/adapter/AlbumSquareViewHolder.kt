package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMiniBinding

/** An album square of an artist's album strip. */
class AlbumSquareViewHolder(val adapter: MediaListAdapter, val binding: ItemMiniBinding) : RecyclerView.ViewHolder(binding.root)
