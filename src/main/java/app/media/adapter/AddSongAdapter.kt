/*
 * Shows songs as rows with a title, album name and an icon that marks whether each song is already
 * chosen. Callers pass both lists through setData, which replaces them and redraws every row.
 * Binding then checks each song against selectedSongs to pick a check icon or an add icon. Tapping
 * a row only hands its AudioEntity to clickListener, so the icon changes only when setData runs
 * again.
 */
package app.media.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCardBinding
import util.ViewUtils
import com.ralrelor.fdownloadmusicfree2.R
import com.valbelor.basemusic.data.model.AudioEntity

@SuppressLint("NotifyDataSetChanged")
class AddSongAdapter(val clickListener: (AudioEntity) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val songs = arrayListOf<Any?>()
    val selectedSongs = arrayListOf<Any?>()


    override fun getItemCount() = songs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_song, parent, false)
        // missingId always holds the id looked up last, so if image_add and text_sub are found but
        // text_title is not, the exception below names text_title.
        var missingId = R.id.image_add
        val imageAdd = ViewUtils.findChildViewById(missingId, view) as ImageView?
        if (imageAdd != null) {
            missingId = R.id.text_sub
            val textSub = ViewUtils.findChildViewById(missingId, view) as TextView?
            if (textSub != null) {
                missingId = R.id.text_title
                val textTitle = ViewUtils.findChildViewById(missingId, view) as TextView?
                if (textTitle != null) {
                    return AddSongViewHolder(this,
                        ItemCardBinding(view as LinearLayout, imageAdd, textSub, textTitle, 0))
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " +
                view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddSongViewHolder) {
            // The cast requires songs to hold only AudioEntity values; any other entry throws
            // ClassCastException here.
            val audioEntity = holder.adapter.songs[position] as AudioEntity
            holder.binding.run {
                title.text = audioEntity.titleText
                subtitle.text = audioEntity.albumName
                root.setOnClickListener {
                    holder.adapter.clickListener(audioEntity)
                }
                // Membership uses AudioEntity's equals, so a song shows as picked only if an equal
                // object is in selectedSongs.
                val selected = holder.adapter.selectedSongs.contains(audioEntity)
                icon.apply {
                    if (selected) {
                        setImageResource(R.drawable.ic_check)
                    } else {
                        setImageResource(R.drawable.ic_add_to_playlist_circle)
                    }
                }
            }
        }
    }

    fun setData(newSongs: List<Any?>, selected: List<Any?>) {
        songs.clear()
        songs.addAll(newSongs)
        selectedSongs.clear()
        selectedSongs.addAll(selected)
        notifyDataSetChanged()
    }
}
