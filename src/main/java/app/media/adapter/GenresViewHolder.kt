package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMiniBinding

/** A genre row of the genres page. */
class GenresViewHolder(val adapter: MediaListAdapter, val binding: ItemMiniBinding) : RecyclerView.ViewHolder(binding.root)
