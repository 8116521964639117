package com.ralrelor.fdownloadmusicfree2.ui.library.album

import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import app.dispatch.AppBarOffsetListener
import app.dispatch.ScrollListener
import app.dispatch.SwitchClickListener
import app.media.adapter.QueueAdapter
import app.ui.binding.ActivityAlbumBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.valbelor.basemusic.data.model.AlbumEntity
import helper.AlbumTracks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shows one album's songs, for the album passed in as JSON under "KEY_ALBUM". */
class AlbumActivity : BaseActivity<ActivityAlbumBinding>(ActivityAlbumBinding::inflate) {

    val adapter = QueueAdapter()

    /** The collapsed toolbar's title. */
    var albumName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
        binding.toolbar.setNavigationOnClickListener(SwitchClickListener(this, 22))
        binding.songList.addOnScrollListener(ScrollListener(this, 6))
        binding.songList.adapter = adapter
        val album = Gson().fromJson(intent.getStringExtra("KEY_ALBUM"), AlbumEntity::class.java) ?: return
        albumName = album.artistName
        binding.title.text = albumName
        val albumId = album.albumId.toLongOrNull() ?: 0L
        Glide.with(this).load(ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId))
            .error(R.drawable.ic_album_placeholder).placeholder(R.drawable.ic_album_placeholder)
            .into(binding.artistAvatar)
        CoroutineScope(Dispatchers.IO).launch {
            val songs = AlbumTracks.getTracks(albumId, this@AlbumActivity)
            withContext(Dispatchers.Main) {
                adapter.items.clear()
                adapter.items.addAll(songs)
                adapter.notifyDataSetChanged()
                binding.subtitle.text = resources.getQuantityString(R.plurals.song_count, songs.size, songs.size)
            }
        }
    }
}
