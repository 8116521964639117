package com.ralrelor.fdownloadmusicfree2.ui.library.artist

import app.media.adapter.ArtistDetailAdapter
import app.ui.binding.ActivityCollapsingBinding
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumActivity
import com.google.gson.Gson
import com.valbelor.basemusic.data.model.AlbumEntity
import com.valbelor.basemusic.data.model.ArtistEntity
import app.dispatch.AppBarOffsetListener
import app.dispatch.ScrollListener
import app.dispatch.SwitchClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import helper.AlbumTracks

/**
 * Shows one artist's albums and songs, loaded from MediaStore for the artist passed in as JSON.
 */
class ArtistActivity : BaseActivity<ActivityCollapsingBinding>(ActivityCollapsingBinding::inflate) {

    val adapter = ArtistDetailAdapter {
        val intent = Intent(this, AlbumActivity::class.java)
        // AlbumActivity must read the album back from this same "KEY_ALBUM" key.
        intent.putExtra("KEY_ALBUM", Gson().toJson(it))
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Stays empty until the background load has finished and set it on the main thread.
     */
    var artistName = ""

    /**
     * Redraws the lists already held by the adapter without querying again.
     */
    override fun refreshData() {
        super.refreshData()
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))

        binding.toolbar.setNavigationOnClickListener(SwitchClickListener(this, 0))

        binding.songList.addOnScrollListener(ScrollListener(this, 0))
        try {
            // ArtistFragment writes this JSON under the same "KEY_ARTIST" key.
            val artist = Gson().fromJson(
                intent.getStringExtra("KEY_ARTIST"),
                ArtistEntity::class.java,
            )
            // The queries run on IO, and every view change waits for the Main block below.
            CoroutineScope(Dispatchers.IO).launch {

                // The artist id is stored as a string. A non-numeric id becomes 0 for the album
                // query instead of stopping it.
                val artistID = try {
                    artist.artistId.toLong()
                } catch (ex: Exception) {
                    0L
                }
                val albumList = arrayListOf<AlbumEntity>()

                // fetch the albums
                try {
                    contentResolver.query(
                        MediaStore.Audio.Artists.Albums.getContentUri("external", artistID),
                        null, null, null,
                        MediaStore.Audio.Artists.Albums.ALBUM_KEY,
                    )?.apply {
                        // An empty cursor leaves albumList empty, so the artist shows no albums.
                        if (moveToFirst()) {
                            // Column indices are looked up once, before the loop. A missing column
                            // throws here and the catch below handles it.
                            val idIdx = getColumnIndexOrThrow(MediaStore.Audio.Albums._ID)
                            val albumIdx = getColumnIndexOrThrow(MediaStore.Audio.Albums.ALBUM)
                            val albumArtIdx = getColumnIndexOrThrow(MediaStore.Audio.Albums.ALBUM_ART)
                            val songCountIdx = getColumnIndexOrThrow(MediaStore.Audio.Albums.NUMBER_OF_SONGS)
                            do {
                                val albumId = getString(idIdx)
                                val album = getString(albumIdx)
                                val numTracks = getString(songCountIdx)
                                getString(albumArtIdx)
                                albumList.add(AlbumEntity(albumId, album, numTracks))
                            } while (moveToNext())
                        }
                        close()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // fetch the songs
                val trackList = AlbumTracks.loadTracks(artistID, this@ArtistActivity)

                val songCount = binding.root.context.resources.getQuantityString(
                    R.plurals.song_count,
                    artist.songCount.toInt(),
                    artist.songCount.toInt(),
                )
                val albumCount = binding.root.context.resources.getQuantityString(
                    R.plurals.album_count,
                    artist.numberOfAlbum.toInt(),
                    artist.numberOfAlbum.toInt(),
                )

                withContext(Dispatchers.Main) {
                    binding.title.text = artist.artistName
                    binding.collapsingToolbar.title = artist.artistName
                    artistName = artist.artistName
                    // Reads as "<album count> ⋅ <song count>", each worded by its plural resource.
                    binding.subtitle.text = "$albumCount ⋅ $songCount"
                    binding.songList.adapter = adapter
                    adapter.lastAnimatedPosition = 9999
                    // Clearing before adding makes a repeat load replace the lists rather than
                    // append to them.
                    adapter.songs.clear()
                    adapter.songs.addAll(trackList)
                    adapter.albums.clear()
                    adapter.albums.addAll(albumList)
                    adapter.notifyDataSetChanged()
                }
            }
        } catch (ex: Exception) {
            // invalid artist data is ignored
        }
    }
}
