package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SongItemBinding

/** A song row of the downloads and search lists (PlaylistAdapter mode 1). */
class FallbackSongViewHolder(val adapter: PlaylistAdapter, val binding: SongItemBinding) : RecyclerView.ViewHolder(binding.root)
