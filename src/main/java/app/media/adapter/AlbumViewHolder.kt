package app.media.adapter

import android.content.ContentUris
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ActionClickListener
import app.ui.binding.PlaylistItemBinding
import com.ralrelor.fdownloadmusicfree2.R
import com.bumptech.glide.Glide
import com.valbelor.basemusic.data.model.AlbumEntity

class AlbumViewHolder(
    val adapter: MediaListAdapter2,
    val binding: PlaylistItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int) {
        val context = binding.root.context
        // Adapter positions run two ahead of items: position 2 binds items[0].
        val album = adapter.items[position - 2] as AlbumEntity
        binding.run {
            title.text = album.artistName
            subtitle.text = context.resources.getQuantityString(R.plurals.song_count,
                album.numberSongs.toInt(),
                album.numberSongs.toInt())

            // toLong throws on a non-numeric id; the id then stays 0 and Glide falls back to the
            // placeholder on error.
            var albumId: Long = 0
            try {
                albumId = album.albumId.toLong()
            } catch (e: Exception) {
                // the id stays 0 when it is not a number
            }

            Glide.with(context).load(ContentUris.withAppendedId(
                Uri.parse("content://media/external/audio/albumart"), albumId)).error(
                R.drawable.ic_album_placeholder).placeholder(R.drawable.ic_album_placeholder)
                .into(binding.avatar)
            root.setOnClickListener {
                adapter.listener(album)
            }
            moreButton.setOnClickListener(ActionClickListener(8, context, album))
        }
    }
}
