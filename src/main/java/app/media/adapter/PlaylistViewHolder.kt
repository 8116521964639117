package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlaylistItemBinding

/** A playlist (type 0) or song (type 3) row of MediaListAdapter. */
class PlaylistViewHolder(val adapter: MediaListAdapter, val binding: PlaylistItemBinding) : RecyclerView.ViewHolder(binding.root)
