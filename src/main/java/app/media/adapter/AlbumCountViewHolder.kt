package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountHeaderBinding
import com.ralrelor.fdownloadmusicfree2.R

class AlbumCountViewHolder(
    adapter: MediaListAdapter2,
    val binding: CountHeaderBinding,
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The count is read when the holder is created. It has no bind method; the adapter sets the
     * count again on each bind, so it follows changes to items.
     */
    init {
        binding.countText.text = binding.root.context.resources.getQuantityString(R.plurals.album_count,
            adapter.items.size,
            adapter.items.size)
    }
}
