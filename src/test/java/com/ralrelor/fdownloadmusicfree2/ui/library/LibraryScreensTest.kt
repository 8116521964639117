/*
 * Drives the library pages and screens under Robolectric against songs DeviceHost writes to the
 * device, and checks the rows each list lays out. Each test hosts a fragment in a new
 * AppCompatActivity with show, then waits with waitUntil for the background load to fill the
 * adapter. It then measures and lays out the RecyclerView so that rows can read the title and
 * subtitle of every bound row. A tap goes through row, which climbs to the list's item view, and
 * open turns the intent that the tap started into the next screen. The setup clears
 * AppPreferences.instance and installs a new service before every test.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.download.DownloadFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.genres.GenresActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.genres.GenresFragment
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchActivity
import com.valbelor.basemusic.data.model.AlbumEntity
import com.valbelor.basemusic.utils.AppPreferences
import host.DeviceHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playback.AnalyticsLogger
import java.io.File

/** The library's lists over the media store stand-in: pages, an artist's, album's and genre's songs, filter, sort, search. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // Clears the shared preferences instance so that the title sort one test sets through
        // getInstance is not the object the next test starts from.
        AppPreferences.instance = null
        AnalyticsLogger.musicService = DeviceHost.install()
    }

    /** Runs the main looper until [done] holds (the lists load on a background thread). */
    private fun waitUntil(done: () -> Boolean) {
        // Polls up to 500 times with a 10 ms sleep, about five seconds plus idle time. Each round
        // first drains the main looper so that results posted from the loading thread reach the
        // adapters before done is checked.
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        error("timed out")
    }

    /**
     * Each call builds its own activity, so the fragments of one test do not share a host.
     * commitNow adds the fragment at once, so its binding and adapter are usable as soon as this
     * returns.
     */
    private fun <T : Fragment> show(fragment: T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Passing the intent to buildActivity lets its extras reach the screen. The `!!` throws if the
     * tap started no activity.
     */
    private fun <T : Activity> open(intent: Intent?): T =
        Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<T>, intent).setup().get()

    /** Each row's view under [view] (one holding a text_title), nested lists included, in order. */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Walks the tree depth first and takes the parent of each text_title as a row. Views without a
     * text_title, such as the count header read in a later test, give no row.
     */
    private fun rowViews(view: View): List<View> = when {
        view.id == R.id.text_title -> listOf(view.parent as View)
        view is ViewGroup -> (0 until view.childCount).flatMap { rowViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** "title | subtitle" of each row [list] shows, laid out at phone size. */
    private fun rows(list: RecyclerView): List<String> {
        // A fixed 1080 by 6000 pixel size lets the list bind a holder for every row of these small
        // libraries. Rows that are not laid out would be missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return rowViews(list).map { "${it.text(R.id.text_title)} | ${it.text(R.id.text_sub)}" }
    }

    /**
     * Climbs from the matching title to the view whose parent is a RecyclerView. That is the item
     * view a user taps, and for an album in the artist screen's strip it is the strip's item, not
     * the outer row.
     */
    private fun row(list: RecyclerView, title: String): View =
        rowViews(list).first { it.text(R.id.text_title) == title }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.parent is RecyclerView } }

    @Test
    fun pagesListTheLibraryAndArtistAlbumAndGenreShowTheirSongs() {
        DeviceHost.addSongs()
        // With title ascending, the four songs come as Evening, Morning, Night, Noon, each with
        // its artist as subtitle.
        AppPreferences.getInstance(app).setSongSortOrder("title ASC")
        val songs = show(ListFragment())
        waitUntil { songs.adapter.items.size == 4 }
        assertEquals(listOf("Evening | Ann Lee", "Morning | Ann Lee", "Night | Bo Park", "Noon | Ann Lee"), rows(songs.binding.recyclerView))

        val artists = show(ArtistFragment())
        waitUntil { artists.adapter.items.size == 2 }
        // Counts use singular words for one, so the rows read 2 albums and 3 songs against 1 album
        // and 1 song.
        assertEquals(listOf("Ann Lee | 2 albums ⋅ 3 songs", "Bo Park | 1 album ⋅ 1 song"), rows(artists.binding.recyclerView))
        row(artists.binding.recyclerView, "Ann Lee").performClick()
        // The tap started an activity from the fragment's host, and nextStartedActivity hands over
        // that intent once.
        val artist = open<ArtistActivity>(shadowOf(artists.requireActivity()).nextStartedActivity)
        waitUntil { artist.adapter.songs.size == 3 }
        assertEquals("2 albums ⋅ 3 songs", artist.binding.subtitle.text)
        val artistRows = rows(artist.binding.songList)
        // The artist screen shows its two albums with song counts first, then its three songs by
        // title, each with its album as subtitle.
        assertEquals(listOf("Sunrise | 2 songs", "Sunset | 1 song", "Evening | Sunset", "Morning | Sunrise", "Noon | Sunrise"), artistRows)
        // The album strip opens the album tapped, not the one at its position in another list.
        row(artist.binding.songList, "Sunset").performClick()
        // This intent is the one the artist screen itself started when its strip item was tapped.
        val album = open<AlbumActivity>(shadowOf(artist).nextStartedActivity)
        waitUntil { album.adapter.items.size == 1 }
        assertEquals(listOf("Sunset", "Evening | Ann Lee"), listOf(album.albumName) + rows(album.binding.songList))

        val albums = show(AlbumFragment())
        waitUntil { albums.adapter.items.size == 3 }
        // The three albums are expected in name order, with a song count as subtitle.
        assertEquals(listOf("Moon | 1 song", "Sunrise | 2 songs", "Sunset | 1 song"), rows(albums.binding.recyclerView))

        val genres = show(GenresFragment())
        waitUntil { genres.adapter.items.size == 2 }
        assertEquals(listOf("Jazz | 2 songs", "Pop | 2 songs"), rows(genres.binding.recyclerView))
        row(genres.binding.recyclerView, "Jazz").performClick()
        val genre = open<GenresActivity>(shadowOf(genres.requireActivity()).nextStartedActivity)
        waitUntil { genre.songAdapter.items.size == 2 }
        // The rows are sorted before the comparison, so the check does not depend on the order the
        // genre screen uses.
        assertEquals(listOf("Evening | Ann Lee", "Night | Bo Park"), rows(genre.binding.songList).sorted())
        // Checks that the loaded Evening entity carries its album and genre, fields its row does
        // not show.
        assertEquals(listOf("Sunset", "Jazz"), genre.songAdapter.items.map { it as com.valbelor.basemusic.data.model.AudioEntity }
            .first { it.title == "Evening" }.let { listOf(it.album, it.genre) })
    }

    @Test
    fun emptyLibraryStopsTheSpinner() {
        // No songs were added, so this checks that a load of an empty store still turns the
        // refresh spinner off and leaves zero items.
        val songs = show(ListFragment())
        waitUntil { !songs.binding.swipeRefresh.isRefreshing }
        assertEquals(0, songs.adapter.itemCount)
    }

    @Test
    fun filterBoxNarrowsTheDownloads() {
        DeviceHost.addSongs()
        // The title of this fifth song also contains oo, so a filter result of only Noon shows
        // that this file is not among the 4 items of the downloads page.
        DeviceHost.writeSong(File(android.os.Environment.getExternalStorageDirectory(), "Music/elsewhere.wav"), "Noonday", "Bo Park", "Moon", "Jazz", 1)
        val downloads = show(DownloadFragment())
        waitUntil { downloads.adapter.items.size == 4 && !downloads.binding.layoutRefresh.isRefreshing }
        // The filter applies at once and ignores case. OO matches Noon, while Evening, Morning and
        // Night have no oo.
        downloads.binding.editTextSearch.setText("OO")
        assertEquals(listOf("Noon"), downloads.adapter.items.map { (it as com.valbelor.basemusic.data.model.AudioEntity).title })
        downloads.binding.imageClearText.performClick()
        assertEquals(4, downloads.adapter.items.size)
    }

    @Test
    fun eachSortOrderReordersTheSongs() {
        val dir = File(android.os.Environment.getExternalStorageDirectory(), "Music")
        // Added in the order Charlie, Alpha, Bravo; modified in the order Bravo, Charlie, Alpha.
        for ((title, modified) in listOf("Charlie" to 2_000_000L, "Alpha" to 3_000_000L, "Bravo" to 1_000_000L)) {
            // setLastModified takes milliseconds, so Charlie's 2,000,000 seconds become
            // 2,000,000,000 ms.
            DeviceHost.writeSong(File(dir, "$title.wav"), title, "Ann Lee", "Sunrise", "Pop", 1).setLastModified(modified * 1000)
            // The query after each write, followed by the one-second sleep, gives the three songs
            // date_added values that follow the write order.
            app.contentResolver.query(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.close()
            Thread.sleep(1000) // the media store stamps date_added in whole seconds
        }
        val songs = show(ListFragment())
        // The sort rows of the sheet's binding are clicked directly, without the sheet being
        // shown.
        val sheet = MoreBottomSheetDialog(songs.requireContext(), 2)
        val order = { songs.adapter.items.map { (it as com.valbelor.basemusic.data.model.AudioEntity).title } }
        // Each row is clicked twice, and the second click reverses the first. Title sorting starts
        // ascending, Alpha Bravo Charlie. The date sorts start newest first: added order Charlie,
        // Alpha, Bravo gives Bravo Alpha Charlie, and modified times 3M, 2M, 1M give Alpha Charlie
        // Bravo.
        for ((row, expected) in listOf(sheet.getSortBinding().layoutTitleSort to "Alpha Bravo Charlie", sheet.getSortBinding().layoutTitleSort to "Charlie Bravo Alpha",
            sheet.getSortBinding().layoutSortDateAdd to "Bravo Alpha Charlie", sheet.getSortBinding().layoutSortDateAdd to "Charlie Alpha Bravo",
            sheet.getSortBinding().layoutSortDateModified to "Alpha Charlie Bravo", sheet.getSortBinding().layoutSortDateModified to "Bravo Charlie Alpha")) {
            row.performClick()
            // Each click reloads the list off the main thread, so the order is awaited rather than
            // asserted.
            waitUntil { order().joinToString(" ") == expected }
        }
    }

    @Test
    fun infoSheetShowsTheSongsDetails() {
        DeviceHost.addSongs()
        // The song is read from AlbumTracks so that the expected path can come from its data
        // field.
        val song = helper.AlbumTracks.getAudioList(app).first { it.title == "Morning" }
        val info = MoreBottomSheetDialog(show(ListFragment()).requireContext(), 3).apply { bindSongInfo(song) }.getSongInfoBinding()
        // The header subtitle pairs the album with a mm:ss length. Path and size are read as the
        // sheet formats them.
        assertEquals(listOf("Morning", "Sunrise | 00:03", "Ann Lee", "Sunrise", "Pop", song.data, "48kb"), listOf(info.textTitle, info.textHeaderSubtitle,
            info.textArtist, info.textAlbum, info.textGenre, info.textPath, info.textSize).map { it.text.toString() })
    }

    @Test
    fun searchFiltersAsYouTypeAndPlaysTheSongTapped() {
        val dir = File(android.os.Environment.getExternalStorageDirectory(), "Music")
        for (title in listOf("Rain Song", "Rainbow", "Sunny")) DeviceHost.writeSong(File(dir, "$title.wav"), title, "Ann Lee", "Sky", "Pop", 1)
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Typing before the three songs have loaded would filter an empty list.
        waitUntil { search.audioList.size == 3 }
        // Lower-case rain matches Rain Song and Rainbow, so matching ignores case. A set is
        // compared because the order is not checked.
        search.binding.editTextSearch.setText("rain")
        assertEquals(setOf("Rain Song | Ann Lee", "Rainbow | Ann Lee"), rows(search.binding.recyclerViewList).toSet())
        search.binding.editTextSearch.setText("xyz")
        // With no match, the list is hidden and the empty layout is shown in its place.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(search.binding.recyclerViewList.visibility, search.binding.layoutEmpty.root.visibility))
        search.binding.imageClearText.performClick()
        assertEquals(View.VISIBLE, search.binding.recyclerViewList.visibility)
        assertEquals(3, rows(search.binding.recyclerViewList).size)
        search.binding.editTextSearch.setText("rain")
        // Lays the filtered list out so the Rainbow row exists before it is tapped.
        rows(search.binding.recyclerViewList)
        row(search.binding.recyclerViewList, "Rainbow").performClick()
        // Idling lets the tap's playback start before the current song and the playing state are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Rainbow", true), listOf(AnalyticsLogger.currentAudio().title, AnalyticsLogger.isPlaying()))
    }

    @Test
    fun countHeadersFollowAReloadAndTheAlbumHeaderShowsAfterItsHolderIsReused() {
        DeviceHost.addSongs()
        val albums = show(AlbumFragment())
        val artists = show(ArtistFragment())
        val lists = listOf(albums.binding.recyclerView, artists.binding.recyclerView)
        waitUntil { albums.adapter.items.size == 3 && artists.adapter.items.size == 2 }
        // Binds the first holders of both lists before the reload, so the header check covers a
        // holder that is already in use.
        lists.forEach { rows(it) }
        // A new artist and a new album raise the counts to 4 albums and 3 artists.
        DeviceHost.writeSong(File(android.os.Environment.getExternalStorageDirectory(), "Music/rain.wav"), "Rain", "Cy Moss", "Clouds", "Pop", 1)
        albums.reloadData()
        artists.reloadData()
        waitUntil { albums.adapter.items.size == 4 && artists.adapter.items.size == 3 }
        // The header is the holder at adapter position 0, and its R.id.text carries the count.
        val header = { list: RecyclerView -> list.findViewHolderForAdapterPosition(0)!!.itemView }
        // rows lays each list out again after the reload so that position 0 is rebound before it
        // is read.
        assertEquals(listOf("4 albums", "3 artists"), lists.map { rows(it); header(it).text(R.id.text) })
        // Scrolled away and back, the first slot takes the holder that the hidden second slot had.
        val list = lists[0].apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 100) }
        // At 100 pixels tall only the top fits, so scrolling 5000 pixels down and back up recycles
        // the holders.
        list.scrollBy(0, 5000)
        list.scrollBy(0, -5000)
        assertEquals(View.VISIBLE, header(list).visibility)
    }

    @Test
    fun aSongAnAlbumAndAGenreComeBackWholeFromAParcel() {
        DeviceHost.addSongs()
        val songs = show(ListFragment())
        val genres = show(GenresFragment())
        waitUntil { songs.audioList.size == 4 && genres.adapter.items.size == 2 }
        // albumId and numberSongs are set after construction, so the round trip has to carry
        // fields beyond the constructor's.
        val album = AlbumEntity("Sunrise", "Ann Lee", "/covers/sunrise.jpg").apply { albumId = "7"; numberSongs = "2" }
        val sent = listOf(songs.audioList[0], album, genres.adapter.items[0])
        // setDataPosition(0) rewinds the parcel so reading starts at the first value written.
        val parcel = Parcel.obtain().apply { writeList(sent); setDataPosition(0) }
        val back = parcel.readArrayList(javaClass.classLoader)!!
        // The song is the same song (same id) in a set; the album and the genre keep every field.
        assertEquals(hashSetOf(sent[0]), hashSetOf(back[0]))
        // Comparing Gson output checks every serialised field of the album and the genre without
        // relying on their equals.
        assertEquals(Gson().toJson(sent.drop(1)), Gson().toJson(back.drop(1)))
    }
}
