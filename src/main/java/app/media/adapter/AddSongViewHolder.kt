package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCardBinding

/** A row of AddSongAdapter (item_add_song): icon is the tick or plus image. */
class AddSongViewHolder(val adapter: AddSongAdapter, val binding: ItemCardBinding) :
    RecyclerView.ViewHolder(binding.root)
