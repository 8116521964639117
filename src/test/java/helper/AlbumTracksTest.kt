/*
 * Fills the media store with the host's songs plus one WAV file under Music, then checks
 * AlbumTracks's loaders. These are the full list in the sort order kept in AppPreferences, tracks
 * by artist, by one of that artist's albums and by genre, and a query limited to paths containing
 * MusicDownload.
 */
package helper

import android.os.Environment
import android.provider.MediaStore.Audio
import com.valbelor.basemusic.utils.AppPreferences
import host.DeviceHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AlbumTracksTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The id of the row named [name] in [column] of a media store listing. */
    private fun idOf(uri: android.net.Uri, column: String, name: String): Long = app.contentResolver.query(uri, null, null, null, null)!!.use {
        // The first row whose column equals the name wins. A missing name throws, and use closes
        // the cursor either way.
        while (it.moveToNext()) if (it.getString(it.getColumnIndexOrThrow(column)) == name) return it.getLong(it.getColumnIndexOrThrow("_id"))
        error("no $name")
    }

    @Test
    fun loadsSongsByArtistAlbumGenreAndFolderInTheChosenOrder() {
        AppPreferences.instance = null
        DeviceHost.install()
        DeviceHost.addSongs()
        DeviceHost.writeSong(File(Environment.getExternalStorageDirectory(), "Music/other.wav"), "Other", "Bo Park", "Moon", "Jazz", 1)
        val preferences = AppPreferences.getInstance(app)
        preferences.setSongSortOrder("title ASC")
        val songs = AlbumTracks.getAudioList(app)
        // The order is the stored SQL clause, so title ASC gives the five titles alphabetically.
        assertEquals(listOf("Evening", "Morning", "Night", "Noon", "Other"), songs.map { it.title })
        with(songs[1]) { assertEquals(listOf("Ann Lee", "Sunrise", "Pop", 3000L, data), listOf(artist, album, genre, duration, path)) }
        preferences.setSongSortOrder("title DESC")
        assertEquals(listOf("Other", "Noon", "Night", "Morning", "Evening"), AlbumTracks.getAudioList(app).map { it.title })

        val ann = idOf(Audio.Artists.EXTERNAL_CONTENT_URI, Audio.Artists.ARTIST, "Ann Lee")
        // The stored order is still title DESC, so the artist's tracks, and on the next lines the
        // album's, come back in reverse title order: Noon, Morning, Evening.
        assertEquals(listOf("Noon", "Morning", "Evening"), AlbumTracks.loadTracks(ann, app).map { it.title })
        val sunrise = idOf(Audio.Artists.Albums.getContentUri("external", ann), Audio.Albums.ALBUM, "Sunrise")
        assertEquals(listOf("Noon", "Morning"), AlbumTracks.getTracks(sunrise, app).map { it.title })
        val jazz = idOf(Audio.Genres.EXTERNAL_CONTENT_URI, Audio.Genres.NAME, "Jazz")
        val members = app.contentResolver.query(Audio.Genres.Members.getContentUri("external", jazz), AlbumTracks.PROJECTION, null, null, "title ASC")
        assertEquals(listOf("Evening", "Night", "Other"), AlbumTracks.fromCursor(members).map { it.title })

        // The added WAV sits under Music, not MusicDownload, so it is left out. A set is compared,
        // so the date order is not checked.
        val downloads = app.contentResolver.query(Audio.Media.EXTERNAL_CONTENT_URI, AlbumTracks.PROJECTION,
            "is_music=1 AND title != '' AND _data LIKE ?", arrayOf("%MusicDownload%"), "date_modified DESC")
        assertEquals(setOf("Morning", "Noon", "Evening", "Night"), AlbumTracks.fromCursor(downloads).map { it.title }.toSet())
    }
}
