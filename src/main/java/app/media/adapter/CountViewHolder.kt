/*
 * Shows a header row with the song count of a PlaylistAdapter, reading the adapter's items size
 * when built and again each time bindData runs.
 */
package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralrelor.fdownloadmusicfree2.R
import app.ui.binding.CountHeaderBinding

// Header item showing the number of songs
class CountViewHolder(val adapter: PlaylistAdapter, val binding: CountHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        bindData()
    }

    fun bindData() {
        // The size is passed twice: once to pick the plural form and once to fill in the number.
        val count =
            itemView.getContext().getResources().getQuantityString(
                R.plurals.song_count,
                adapter.items.size,
                adapter.items.size
            )

        binding.countText.setText(count)
    }
}
