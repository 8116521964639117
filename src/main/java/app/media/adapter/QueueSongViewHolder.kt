package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SongItemBinding

/** A song row of a genre's or an album's list. */
class QueueSongViewHolder(val adapter: QueueAdapter, val binding: SongItemBinding) : RecyclerView.ViewHolder(binding.root)
