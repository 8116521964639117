package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSongMiniBinding as ItemAppThemeBinding

/** A theme row of ThemeSearchAdapter (mode 0). */
class AppConfig(val adapter: ThemeSearchAdapter, val binding: ItemAppThemeBinding) :
    RecyclerView.ViewHolder(binding.root)
