package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMiniBinding

/** A language row of the language dialog. */
class LanguageViewHolder(val adapter: MediaListAdapter, val binding: ItemMiniBinding) : RecyclerView.ViewHolder(binding.root)
