/*
 * Shows the songs of one genre that arrives as JSON in the intent. The title and adapter are set
 * on the main thread first. The genre's member rows are then read from MediaStore on an IO
 * coroutine into AudioEntity objects. Back on the main thread, the list replaces the adapter's
 * items and the subtitle shows the song count. The outer catch only covers the synchronous parse
 * and launch, while query errors inside the coroutine are caught by the inner catch.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.genres

import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import app.ui.binding.ActivityAlbumBinding
import com.google.gson.Gson
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.GenresEntity
import app.media.adapter.QueueAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GenresActivity : BaseActivity<ActivityAlbumBinding>(ActivityAlbumBinding::inflate) {

    /**
     * Holds the genre's songs; its items list is refilled in place once the query finishes.
     */
    val songAdapter = QueueAdapter()

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.artistAvatar.setImageResource(R.drawable.ic_genres_place_holder)
        try {
            // GenresFragment writes this extra with Gson.toJson under the same KEY_GENRES key, so
            // the key and the GenresEntity shape must match on both sides.
            val genresEntity = Gson().fromJson(
                intent.getStringExtra("KEY_GENRES"),
                GenresEntity::class.java
            )
            CoroutineScope(Dispatchers.IO).launch {
                // Runs before the query so the name shows while songs load; TextUtils.isEmpty
                // treats null as empty, so a null or blank name shows <Unknown>.
                withContext(Dispatchers.Main) {
                    binding.title.text =
                        if (TextUtils.isEmpty(genresEntity.genreName)) "<Unknown>" else genresEntity.genreName
                    binding.songList.adapter = songAdapter
                }

                val genresId = genresEntity.genreId
                val entities = ArrayList<AudioEntity>()
                var cursor: Cursor? = null
                try {
                    // Limits the query to members of this one genre on external storage, selected
                    // by genreId.
                    val url = MediaStore.Audio.Genres.Members.getContentUri("external", genresId)
                    cursor = contentResolver.query(url, null, null, null, null)
                    // When moveToFirst is false the genre has no rows, so entities stays empty and
                    // the subtitle later shows the zero-count plural.
                    if (cursor != null && cursor.moveToFirst()) {
                        // A missing column throws here and lands in the catch before any row is
                        // read, leaving the list empty; a failure inside the loop keeps the rows
                        // already added.
                        val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                        val titleIndex =
                            cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                        val artistIndex =
                            cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
                        val dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                        /* thời gian / milliseconds*/
                        val durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                        val dateModifiedIndex =
                            cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
                        /*tính bằng giây kể từ ngày 01/01/1970*/
                        val dateAddIndex =
                            cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)
                        val albumIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)
                        do {
                            // Get values of columns for a given song.
                            val song = AudioEntity()
                            song.mediaId = cursor.getInt(idIndex).toString()
                            song.data = cursor.getString(dataIndex)
                            song.title = cursor.getString(titleIndex)
                            song.album = cursor.getString(albumIndex)
                            // Subtitle and artist are both filled from the artist column.
                            song.subtitle = cursor.getString(artistIndex)
                            // The genre comes from the parsed entity, not from the cursor, so
                            // every song carries the same name.
                            song.genre = genresEntity.genreName
                            song.duration = cursor.getLong(durationIndex)
                            song.dateModified = cursor.getLong(dateModifiedIndex)
                            song.dateAdded = cursor.getLong(dateAddIndex)
                            song.artist = cursor.getString(artistIndex)
                            entities.add(song)
                        } while (cursor.moveToNext())
                    }
                } catch (e: Exception) {
                    // The error is only printed; the main-thread update below still runs with
                    // whatever was collected.
                    e.printStackTrace()
                } finally {
                    // Closed on every path, an empty genre or a failed row included.
                    cursor?.close()
                }

                withContext(Dispatchers.Main) {
                    // Mutates the adapter's own list instead of assigning a new one, then notifies
                    // a full data-set change.
                    val songs = songAdapter.items
                    songAdapter.lastAnimatedPosition = 9999

                    songs.clear()
                    songs.addAll(entities)

                    songAdapter.notifyDataSetChanged()
                    // entities.size is both the plural quantity and the format argument, so 1
                    // selects the singular form and 3 selects the plural.
                    binding.subtitle.text = binding.root.context.resources.getQuantityString(
                        R.plurals.song_count, entities.size, entities.size
                    )
                }
            }

        } catch (ignored: Exception) {
        }
    }
}
