package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SongItemBinding

/** A song row of the songs list (PlaylistAdapter mode 0). */
class SongViewHolder(val adapter: PlaylistAdapter, val binding: SongItemBinding) : RecyclerView.ViewHolder(binding.root)
