package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSongMiniBinding as ItemAppThemeBinding

/** A search suggestion row of ThemeSearchAdapter (mode 1). */
class SuggestViewHolder(val adapter: ThemeSearchAdapter, val binding: ItemAppThemeBinding) :
    RecyclerView.ViewHolder(binding.root)
