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

        val root = binding.root

        // moreButton uses mode 0 and title uses mode 1; swapping them swaps which AnalyticsLogger
        // call each one triggers.
        val playListener = QueueClickListener(

            0, owner

        )

        binding.moreButton.setOnClickListener(playListener)

        val queueListener = QueueClickListener(

            1, owner

        )

        binding.title.setOnClickListener(queueListener)

        val switchListener = SwitchClickListener(

            this, 16

        )

        binding.avatar.setOnClickListener(switchListener)

        // The song count is read once from items.size when the holder is created; nothing here
        // updates it afterwards.
        val count = owner.items.size

        val text = root.context.resources.

        getQuantityString(R.plurals.song_count, count, count)

        binding.subtitle.text = text

    }

}
