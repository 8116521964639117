/*
 * Opens the sheet a song, album or artist row shows and checks what each action does to files, the
 * media store list, the playing queue and saved playlists. The setup installs a music service,
 * adds the songs, sorts by title, runs AsyncTask work inline, loads saved playlists and builds a
 * themed activity that hosts every dialog. songSheet builds AudioMoreDialog as a list would, and
 * sheet goes through ActionClickListener and returns the binding of the dialog it showed. album
 * and artist look up real media store ids so the sheets act on the stored songs. Results are read
 * back from AlbumTracks and AnalyticsLogger's queue.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import app.listeners.ActionClickListener
import app.ui.binding.ArtistSheetBinding
import app.ui.binding.BottomSheetSongMoreBinding
import app.ui.binding.DeleteSongBinding
import com.google.common.base.PlaylistStore
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistDialogHolder
import com.valbelor.basemusic.data.model.AlbumEntity
import com.valbelor.basemusic.data.model.ArtistEntity
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.service.MusicService
import com.valbelor.basemusic.utils.AppPreferences
import helper.AlbumTracks
import host.DeviceHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowPausedAsyncTask
import playback.AnalyticsLogger
import java.io.File

/** A song's, an album's and an artist's sheet act on the songs of the media store. */
@RunWith(RobolectricTestRunner::class)
class SongSheetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: MusicService
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        AppPreferences.instance = null
        service = DeviceHost.install()
        AnalyticsLogger.musicService = service
        DeviceHost.addSongs()
        AppPreferences.getInstance(app).setSongSortOrder("title ASC")
        // Background tasks run on the calling thread, so their results are in place once the main
        // looper idles.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // Loads the saved playlists into PlaylistStore, which later tests create into and reload
        // from.
        PlaylistStore.load(app)
        // The theme is set before setup so that it applies when the activity's views are created.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MSDownloader05_Light) }.setup().get()
    }

    @After
    fun tearDown() = service.onDestroy()

    /**
     * Each call queries again, so it reflects renames and deletions.
     */
    private fun songs() = AlbumTracks.getAudioList(app)

    private fun titles(list: List<*>) = list.map { (it as AudioEntity).title }

    private fun queue() = titles(AnalyticsLogger.getPlayingQueue())

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** The sheet of song [title], opened as a song list opens it (position = index + 1). */
    private fun songSheet(title: String): BottomSheetSongMoreBinding {
        // The list is in title order: Evening, Morning, Night, Noon.
        val list = songs()
        return AudioMoreDialog(activity).apply {
            // Positions start at 1 although the list has no leading row, so Morning, at index 1,
            // goes in as position 2.
            bindItem(list.indexOfFirst { it.title == title } + 1, list, ConcatAdapter())
            show()
        }.getBinding()
    }

    /** The sheet that ActionClickListener [action] opens for [item] (8 album, 12 artist). */
    private fun sheet(action: Int, item: Any): ArtistSheetBinding {
        // The listener is called directly with a null view. The dialog it shows is then the latest
        // one.
        ActionClickListener(action, activity, item).onClick(null)
        return (ShadowDialog.getLatestDialog() as MoreBottomSheetDialog).binding.value as ArtistSheetBinding
    }

    /**
     * Returns the _id of the first row whose column equals name, so the name must exist in the
     * store.
     */
    private fun id(uri: android.net.Uri, column: String, name: String) =
        app.contentResolver.query(uri, arrayOf("_id"), "$column=?", arrayOf(name), null)!!.use { it.moveToFirst(); it.getString(0) }

    private fun album(name: String) = AlbumEntity(name, "Ann Lee", null).apply {
        albumId = id(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, "album", name)
        numberSongs = "2"
    }

    private fun artist(name: String) = ArtistEntity().apply {
        artistId = id(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, "artist", name)
        artistName = name
        songCount = "1"
        numberOfAlbum = "1"
    }

    @Test
    fun renameGivesTheSongItsNewTitleAndFileName() {
        val morning = File(songs().first { it.title == "Morning" }.data)
        songSheet("Morning").layoutRename.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MultiModeDialog
        // An empty name is refused, and the dialog stays open.
        dialog.getBinding().nameInput.setText("")
        dialog.getBinding().saveButton.performClick()
        assertTrue(dialog.isShowing)
        dialog.getBinding().nameInput.setText("Dawn")
        dialog.getBinding().saveButton.performClick()
        // After the rename Dawn sorts first. The file gets the new name and keeps its .wav
        // extension.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Dawn", "Evening", "Night", "Noon"), titles(songs()))
        assertFalse(morning.exists())
        assertTrue(File(morning.parentFile, "Dawn.wav").exists())
    }

    @Test
    fun deleteTakesTheSongFromTheDeviceListsPlaylistsAndQueue() {
        val noon = songs().first { it.title == "Noon" }
        // Road holds Noon and Night, so deleting Noon should leave only Night in it.
        PlaylistStore.createPlaylist(app, "Road", listOf(noon, songs().first { it.title == "Night" }))
        // The queue holds all four songs, starting at index 0.
        AnalyticsLogger.openQueue(songs(), 0, false)
        songSheet("Noon").layoutDeleteFromDevice.performClick()
        val confirm = (ShadowDialog.getLatestDialog() as MultiModeDialog).binding as Lazy<*>
        (confirm.value as DeleteSongBinding).btnOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(File(noon.data).exists())
        assertEquals(listOf("Evening", "Morning", "Night"), titles(songs()))
        assertEquals(listOf("Evening", "Morning", "Night"), queue())
        // Clearing the in-memory playlists and reloading them from files shows that the removal
        // was saved, not only applied in memory.
        PlaylistStore.playlists.clear()
        PlaylistStore.load(app)
        assertEquals(listOf("Night"), titles(PlaylistStore.getPlaylists().first { it.name == "Road" }.songList))
    }

    @Test
    fun shareAddToQueueAndPlayFromHere() {
        service.repeatMode = 2
        val night = songs().first { it.title == "Night" }
        songSheet("Night").layoutShare.performClick()
        // The send intent follows the media scan, which the Robolectric host never completes.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(night.data))

        // The queue starts with Morning alone.
        AnalyticsLogger.openQueue(listOf(songs().first { it.title == "Morning" }), 0, false)
        songSheet("Night").layoutAddToPlayingQueue.performClick()
        songSheet("Night").layoutAddToPlayingQueue.performClick()
        // Night was added twice but appears once, so a song already in the queue is not added
        // again.
        assertEquals(listOf("Morning", "Night"), queue())
        // Playing from the sheet replaces the queue with the whole list in title order and starts
        // at the tapped song.
        songSheet("Noon").layoutPlay.performClick()
        assertEquals(listOf("Evening", "Morning", "Night", "Noon"), queue())
        assertEquals("Noon", AnalyticsLogger.currentAudio().title)
    }

    @Test
    fun albumSheetPlaysQueuesSharesAndDeletesItsSongs() {
        service.repeatMode = 2 // the short songs would otherwise play out before the checks
        sheet(8, album("Sunrise")).layoutPlayNext.performClick()
        // Play next on Sunrise puts its two songs, Morning and Noon, in the queue and starts
        // Morning.
        await { queue() == listOf("Morning", "Noon") }
        assertEquals("Morning", AnalyticsLogger.currentAudio().title)
        sheet(8, album("Sunset")).layoutPlayLater.performClick()
        // Play later on Sunset appends its one song, Evening, behind them.
        await { queue() == listOf("Morning", "Noon", "Evening") }

        sheet(8, album("Sunrise")).layoutMoreOption.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        // The share option starts a chooser, and the send intent itself travels in the chooser's
        // EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uris = send.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // Sunrise has two songs, so the intent carries two uris.
        assertEquals(2, uris.size)
        assertEquals("content", uris[0].scheme) // a file: link would throw FileUriExposedException

        sheet(8, album("Sunrise")).layoutDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlbumDialog).binding.value.btnOk.performClick()
        // Deleting Sunrise removes Morning and Noon from the store and from the queue, leaving
        // Evening.
        await { titles(songs()) == listOf("Evening", "Night") }
        assertEquals(listOf("Evening"), queue())
    }

    @Test
    fun artistSheetPlaysQueuesAndDeletesItsSongs() {
        // Play next for the artist with one song gives a queue of just Night.
        sheet(12, artist("Bo Park")).layoutPlayNext.performClick()
        await { queue() == listOf("Night") }
        sheet(12, artist("Ann Lee")).layoutPlayLater.performClick()
        // Play later appends the other artist's three songs in title order.
        await { queue() == listOf("Night", "Evening", "Morning", "Noon") }
        sheet(12, artist("Ann Lee")).layoutMoreOption.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals(3, send.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.size)

        sheet(12, artist("Ann Lee")).layoutDelete.performClick()
        (ShadowDialog.getLatestDialog() as ArtistDialogHolder).binding.value.btnCancel.performClick()
        sheet(12, artist("Bo Park")).layoutDelete.performClick()
        (ShadowDialog.getLatestDialog() as ArtistDialogHolder).binding.value.btnOk.performClick()
        // Only the confirmed delete takes effect, removing Night and leaving the other three
        // titles.
        await { titles(songs()) == listOf("Evening", "Morning", "Noon") }
    }
}
