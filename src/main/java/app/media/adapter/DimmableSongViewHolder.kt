package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlaylistItemBinding

/** A row of the playing queue (PlaylistAdapter mode 2). */
class DimmableSongViewHolder(val adapter: PlaylistAdapter, val binding: PlaylistItemBinding) : RecyclerView.ViewHolder(binding.root)
