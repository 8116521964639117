/*
 * Each public loader passes a selection fragment to query, which adds it to a base filter that
 * keeps only music rows with a non-empty title. query sorts the rows by the sort order stored in
 * AppPreferences and hands the cursor to fromCursor, which maps each row to an AudioEntity.
 */
package helper

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore.Audio.AudioColumns
import android.provider.MediaStore.Audio.Media
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.utils.AppPreferences

/** Loads songs from the device's media store, in the user's sort order. */
object AlbumTracks {
    @JvmField
    val PROJECTION = arrayOf(Media._ID, Media.TITLE, Media.DATA, Media.ALBUM, Media.ALBUM_ID, Media.ARTIST,
        Media.ARTIST_ID, Media.DURATION, Media.DATE_ADDED, Media.DATE_MODIFIED, AudioColumns.GENRE)

    /** Every song. */
    @JvmStatic fun getAudioList(context: Context) = query(context, "", emptyArray())

    /** The songs of the album [albumId]. */
    @JvmStatic fun getTracks(albumId: Long, context: Context) = query(context, " AND ${Media.ALBUM_ID}=?", arrayOf("$albumId"))

    /** The songs of the artist [artistId]. */
    @JvmStatic fun loadTracks(artistId: Long, context: Context) = query(context, " AND ${Media.ARTIST_ID}=?", arrayOf("$artistId"))

    /**
     * The extra selection starts with " AND " so it joins the base filter. For album 7, the filter
     * ends "!= '' AND album_id=?" with args ["7"]. With no album or artist, the fragment is empty
     * and no args are passed.
     */
    private fun query(context: Context, selection: String, args: Array<String>): List<AudioEntity> = fromCursor(
        context.contentResolver.query(Media.EXTERNAL_CONTENT_URI, PROJECTION, "${Media.IS_MUSIC}=1 AND ${Media.TITLE} != ''$selection",
            args, AppPreferences.getInstance(context).songSortOrder))

    /** The songs of [cursor] (read with [PROJECTION]), which is then closed. */
    @JvmStatic
    fun fromCursor(cursor: Cursor?): List<AudioEntity> {
        val songs = ArrayList<AudioEntity>()
        // A null cursor gives an empty list. use closes the cursor even when a column is missing
        // and getColumnIndexOrThrow throws.
        cursor?.use {
            while (it.moveToNext()) {
                fun text(column: String) = it.getString(it.getColumnIndexOrThrow(column))
                fun number(column: String) = it.getLong(it.getColumnIndexOrThrow(column))
                songs += AudioEntity(text(Media._ID), text(Media.TITLE), text(Media.ARTIST), text(Media.DATA), text(Media.ALBUM),
                    text(AudioColumns.GENRE), text(Media.ARTIST), number(Media.DURATION)).apply {
                    path = data
                    // Both dates are read as longs straight from the row, in the media store's own
                    // units.
                    dateAdded = number(Media.DATE_ADDED)
                    dateModified = number(Media.DATE_MODIFIED)
                }
            }
        }
        return songs
    }
}
