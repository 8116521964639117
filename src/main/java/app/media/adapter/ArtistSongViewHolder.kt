package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SongItemBinding

/** A song row of an artist's screen. */
class ArtistSongViewHolder(val adapter: ArtistDetailAdapter, val binding: SongItemBinding) : RecyclerView.ViewHolder(binding.root)
