/*
 * Builds the header row of a playlist list: two taps pass the owner's whole item list to the
 * queue, the avatar tap goes to SwitchClickListener, and the subtitle shows the song count.
 */
package app.media.adapter

import androidx.recyclerview.widget.RecyclerView
import app.dispatch.SwitchClickListener
import app.ui.binding.SongItemBinding
import com.ralrelor.fdownloadmusicfree2.R

class HeaderViewHolder(

    owner: PlaylistAdapter,

    val binding: SongItemBinding

): RecyclerView.ViewHolder(binding.root) {

    init {

        binding.moreButton.setOnClickListener(QueueClickListener(0, owner))

        binding.title.setOnClickListener(QueueClickListener(1, owner))

        binding.avatar.setOnClickListener(SwitchClickListener(this, 16))

        // Read once when the holder is built, so the text reflects owner.items at that moment.
        val count = owner.items.size

        binding.subtitle.text = binding.root.context.resources.getQuantityString(R.plurals.song_count, count, count)

    }

}
