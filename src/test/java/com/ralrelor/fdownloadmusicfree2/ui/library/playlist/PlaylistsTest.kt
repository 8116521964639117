/*
 * Walks the playlists page through its whole life: playlists are created from the add button, then
 * filled from song and album sheets and from a picker screen. They are then renamed, have a song
 * removed, are deleted and are reloaded from their saved files. The setup empties PlaylistStore's
 * in-memory list and hosts a new PlaylistFragment, whose adapter shown reads. screen opens the
 * detail activity by the playlist's index in PlaylistStore and reads its adapter. pick calls the
 * sheet adapter's selected function directly instead of tapping a row. Favorites sits at index 0,
 * so the first playlist created is at index 1.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ActionClickListener
import app.media.adapter.MediaListAdapter
import app.ui.binding.ArtistSheetBinding
import app.ui.binding.BottomSheetAddPlaylistBinding
import com.google.common.base.PlaylistStore
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.library.AudioMoreDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryBottomSheet
import com.ralrelor.fdownloadmusicfree2.ui.library.MoreBottomSheetDialog
import com.valbelor.basemusic.data.model.AlbumEntity
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.Playlist
import com.valbelor.basemusic.utils.AppPreferences
import helper.AlbumTracks
import host.DeviceHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Playlists made, filled, renamed, emptied and deleted show on the playlists page and screens and survive a restart. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: AppCompatActivity
    private lateinit var page: PlaylistFragment

    @Before
    fun setUp() {
        AppPreferences.instance = null
        DeviceHost.install()
        DeviceHost.addSongs()
        AppPreferences.getInstance(app).setSongSortOrder("title ASC")
        // Empties the in-memory list so each test starts from the playlists loaded afresh, with
        // Favorites first.
        PlaylistStore.playlists.clear()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MSDownloader05_Light) }.setup().get()
        page = PlaylistFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun song(title: String) = AlbumTracks.getAudioList(app).first { it.title == title }

    /** The playlists page as it shows them: name and song count. */
    private fun shown() = page.adapter.items.map { (it as Playlist).let { p -> p.name to p.songCount } }

    /** The titles the screen of playlist [name] lists. */
    private fun screen(name: String): List<String> {
        // The index is passed as KEY_POSITION_PLAYLIST, and it is -1 if no playlist has that name.
        val index = PlaylistStore.getPlaylists().indexOfFirst { it.name == name }
        val detail = Robolectric.buildActivity(DetailPlaylistActivity::class.java,
            Intent(app, DetailPlaylistActivity::class.java).putExtra("KEY_POSITION_PLAYLIST", index)).setup().get()
        // The detail screen is finished once its titles are read, so it does not linger between
        // calls.
        return detail.adapter.items.map { (it as AudioEntity).title }.also { detail.finish() }
    }

    private fun create(name: String) {
        // Goes through the same dialog the page's add button opens: type the name, then save.
        page.binding.addButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CreatePlaylistDialog
        dialog.getBinding().nameInput.setText(name)
        dialog.getBinding().saveButton.performClick()
    }

    /** Picks playlist [name] in the add-to-playlist sheet that is showing. */
    private fun pick(name: String) {
        val sheet = ShadowDialog.getLatestDialog() as LibraryBottomSheet
        val list = sheet.findViewById<RecyclerView>(R.id.recycler_view_playlist)!!
        val adapter = list.adapter as MediaListAdapter
        // selected is cast to a function of the item, so calling it with a playlist acts as a tap
        // on that row.
        @Suppress("UNCHECKED_CAST")
        (adapter.selected as (Any?) -> Unit)(adapter.items.first { (it as Playlist).name == name })
    }

    @Test
    fun playlistStepsShowOnThePageAndScreenAndSurviveARestart() {
        create("Road")
        create("Gym")
        create("Road")
        // The second Road is not added. The page holds Favorites, Road and Gym, each with 0 songs.
        await { shown() == listOf("Favorites" to 0, "Road" to 0, "Gym" to 0) }

        val songs = AlbumTracks.getAudioList(app)
        // Each pass adds one song to Road and waits until its count is i + 1: 1 after Morning and
        // 2 after Night.
        for ((i, title) in listOf("Morning", "Night").withIndex()) {
            AudioMoreDialog(activity).apply { bindItem(songs.indexOfFirst { it.title == title } + 1, songs, ConcatAdapter()) }
                .getBinding().layoutAddPlaylist.performClick()
            pick("Road")
            await { PlaylistStore.getPlaylists()[1].songCount == i + 1 }
        }
        assertEquals("Added to the playlist", ShadowToast.getTextOfLatestToast())
        val sunrise = AlbumEntity("Sunrise", "Ann Lee", null).apply {
            albumId = app.contentResolver.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, arrayOf("_id"), "album=?",
                arrayOf("Sunrise"), null)!!.use { it.moveToFirst(); it.getString(0) }
            numberSongs = "2"
        }
        // The album sheet's option opens the add-to-playlist sheet, and picking Gym adds Sunrise's
        // two songs, Morning and Noon.
        ActionClickListener(8, activity, sunrise).onClick(null)
        ((ShadowDialog.getLatestDialog() as MoreBottomSheetDialog).binding.value as ArtistSheetBinding).layoutOption.performClick()
        await { ShadowDialog.getLatestDialog() is LibraryBottomSheet }
        pick("Gym")
        // The favourite icon on Evening's sheet adds it to Favorites.
        AudioMoreDialog(activity).apply { bindItem(songs.indexOfFirst { it.title == "Evening" } + 1, songs, ConcatAdapter()) }
            .getBinding().imageFavourite.performClick()
        await { shown() == listOf("Favorites" to 1, "Road" to 2, "Gym" to 2) }
        assertEquals(listOf("Morning", "Night"), screen("Road"))
        assertEquals(listOf("Morning", "Noon"), screen("Gym"))
        assertEquals(listOf("Evening"), screen("Favorites"))

        // Index 2 is Gym, renamed here to Workout.
        PlaylistDialog(activity, 2).binding.layoutRename.performClick()
        (ShadowDialog.getLatestDialog() as EditPlaylistDialog).getBinding().run {
            nameInput.setText("Workout")
            saveButton.performClick()
        }
        // Opens Road, at index 1, and calls the adapter's selected with position 0, Morning, to
        // show its song menu. Remove then leaves Night.
        val road = Robolectric.buildActivity(DetailPlaylistActivity::class.java,
            Intent(app, DetailPlaylistActivity::class.java).putExtra("KEY_POSITION_PLAYLIST", 1)).setup().get()
        @Suppress("UNCHECKED_CAST")
        (road.adapter.selected as (Any?) -> Unit)(0)
        (ShadowDialog.getLatestDialog() as PlaylistSongMenuDialog).binding.layoutRemove.performClick()
        await { road.adapter.items.map { (it as AudioEntity).title } == listOf("Night") }
        // The id is read before the delete, to check afterwards that its playlist_ file under
        // filesDir is gone.
        val workout = PlaylistStore.getPlaylists()[2].playlistId
        PlaylistDialog(activity, 2).binding.layoutDelete.performClick()
        await { shown() == listOf("Favorites" to 1, "Road" to 1) }
        assertFalse(File(app.filesDir, "playlist_$workout").exists())

        // Reloading from files shows the rename, the removal and the deletion were all saved.
        PlaylistStore.playlists.clear()
        PlaylistStore.load(app)
        assertEquals(listOf("Favorites", "Road"), PlaylistStore.getPlaylists().map { it.name })
        assertEquals(listOf("Night"), screen("Road"))
        assertEquals(listOf("Evening"), screen("Favorites"))
        // Deleting at index 0 empties Favorites but keeps it in the list, with a count of 0.
        PlaylistDialog(activity, 0).binding.layoutDelete.performClick()
        assertEquals(listOf("Favorites" to 0, "Road" to 1), PlaylistStore.getPlaylists().map { it.name to it.songCount })
    }

    @Test
    fun pickerCountsTheTickedSongsAndDoneAddsThem() {
        create("Road")
        val picker = Robolectric.buildActivity(AddSongPlaylistActivity::class.java,
            Intent(app, AddSongPlaylistActivity::class.java).putExtra("KEY_POSITION_PLAYLIST", 1)).setup().visible().get()
        await { picker.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        picker.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // One tap selects one song, and select all marks all 4.
        assertEquals("1 selected", picker.binding.textTitle.text.toString())
        picker.binding.selectAll.performClick()
        assertEquals("4 selected", picker.binding.textTitle.text.toString())
        picker.binding.textDone.performClick()
        // Done adds the four ticked songs to Road, and the toast names the playlist.
        await { PlaylistStore.getPlaylists()[1].songCount == 4 }
        assertEquals("Added 4 songs to the playlist: Road", ShadowToast.getTextOfLatestToast())
    }
}
