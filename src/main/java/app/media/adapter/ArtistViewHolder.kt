package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCardBinding

/** An artist row of the artists page. */
class ArtistViewHolder(val adapter: MediaListAdapter2, val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)
