/*
 * Opens PlayerActivity over a MusicService that DeviceHost has loaded with three songs, playing
 * from the second. setUp pauses the service and waits up to ten seconds of real time for the
 * player to report a duration. It then pauses the playback looper, so time on screen advances only
 * as the test moves the main looper's clock. tearDown unpauses that looper before onDestroy. The
 * tests cover the labels, seeking, the transport buttons, the repeat and shuffle cycle, a
 * 15-minute sleep timer, and whether a destroyed player stops its per-second refresh.
 */
package com.ralrelor.fdownloadmusicfree2.ui

import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryBottomSheet
import com.valbelor.basemusic.service.MusicService
import com.valbelor.basemusic.utils.AppPreferences
import host.DeviceHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import playback.AnalyticsLogger
import java.time.Duration

/** The player screen over a queue of three songs playing from the second, and its sleep-timer sheet. */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: MusicService
    private lateinit var player: PlayerActivity

    @Before
    fun setUp() {
        // Clearing the preferences singleton makes it be built afresh for this test.
        AppPreferences.instance = null
        service = DeviceHost.install()
        DeviceHost.playThreeSongs(service, 3)
        // Under Robolectric a song plays out far faster than in real time: once it is loaded, the
        // player's own thread is held still (the player's state changes at once all the same).
        service.pause()
        // The duration stays at 0 or below until the media is prepared. Each round idles the main
        // looper and sleeps, letting the player thread finish loading, and the 10 s cap stops a
        // song that never loads from hanging the setup.
        val deadline = System.currentTimeMillis() + 10_000
        while (service.player!!.duration <= 0 && System.currentTimeMillis() < deadline) { idle(10); Thread.sleep(10) }
        shadowOf(service.player!!.playbackLooper).pause()
        player = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        shadowOf(service.player!!.playbackLooper).unPause()
        service.onDestroy()
    }

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The resource id a drawable was created from, which is how icons are compared.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun click(view: View) { view.performClick(); idle() }

    @Test
    fun showsTheSongAndFollowsTheControls() {
        val views = player.binding
        assertEquals("Beta", views.textTitle.text.toString())
        // The subtitle joins album and artist with a dot operator. The count reads 2/3 because the
        // second of three songs is playing.
        assertEquals("First ⋅ Ann", views.textSubTitle.text.toString())
        assertEquals("2/3 songs", views.textSongCount.text.toString())
        assertEquals(R.drawable.ic_play, icon(views.imagePlayPause))
        // The seek bar spans the song; moving it seeks, and the times follow.
        idle(1000)
        // One second of main-looper time lets the once-a-second refresh fill the seek bar. Its max
        // is the song length in ms, so 4000 for a 4 s song, shown as 00:04.
        assertEquals(4000, views.seekBarDuration.max)
        assertEquals("00:04", views.textDuration.text.toString())
        // A user-made change to 2500 ms seeks. After the next refresh, 2.5 s is shown as 00:02,
        // cut down to whole seconds.
        shadowOf(views.seekBarDuration).onSeekBarChangeListener.onProgressChanged(views.seekBarDuration, 2500, true)
        idle(1000)
        assertEquals("00:02", views.textCurrentPosition.text.toString())
        assertEquals(2500, views.seekBarDuration.progress)

        // setUp paused the service, so the first click starts playback and the icon turns to
        // pause.
        click(views.imagePlayPause)
        assertTrue(AnalyticsLogger.isPlaying())
        assertEquals(R.drawable.ic_pause, icon(views.imagePlayPause))
        // Next moves from the second song to the third (3/3), and previous then returns to Beta.
        click(views.imageNext)
        assertEquals("Gamma", views.textTitle.text.toString())
        assertEquals("3/3 songs", views.textSongCount.text.toString())
        click(views.imagePrevious)
        assertEquals("Beta", views.textTitle.text.toString())
        click(views.imagePlayPause)
        assertFalse(AnalyticsLogger.isPlaying())
        assertEquals(R.drawable.ic_play, icon(views.imagePlayPause))

        // Repeat goes off → all → one → off; shuffle puts the playing song first.
        for (expected in listOf(R.drawable.ic_repeat_player, R.drawable.ic_repeat_one, R.drawable.ic_no_repeat)) {
            click(views.imageRepeat)
            assertEquals(expected, icon(views.imageRepeat))
        }
        // Three clicks complete the cycle, so the service's repeat mode is back at 0.
        assertEquals(0, service.repeatMode)
        click(views.imageShuffle)
        assertEquals(R.drawable.ic_shuffle_on, icon(views.imageShuffle))
        // Hence 1/3, while the same song keeps playing.
        assertEquals("1/3 songs", views.textSongCount.text.toString())
        assertEquals("Beta", views.textTitle.text.toString())
    }

    @Test
    fun fifteenMinuteSleepTimerShowsTimeLeftAndStopsPlayback() {
        service.repeatMode = 1
        click(player.binding.imagePlayPause)
        click(player.binding.imageClock)
        val sheet = ShadowDialog.getLatestDialog() as LibraryBottomSheet
        val views = sheet.getBinding()
        views.layout15m.performClick()
        // Choosing 15 minutes shows 15:00 and hides the choice panel while the countdown runs.
        assertEquals("15:00", views.textTimeRemaining.text.toString())
        assertEquals(View.GONE, views.layoutSetTimer.visibility)
        // After 5 minutes of main-looper time, 10:00 is left and playback goes on.
        idle(5 * 60_000L)
        assertEquals("10:00", views.textTimeRemaining.text.toString())
        assertTrue(AnalyticsLogger.isPlaying())
        // The remaining 10 minutes plus 1 s pass the deadline. Playback stops, the choice panel
        // comes back and the countdown hides.
        idle(10 * 60_000L + 1000)
        assertFalse(AnalyticsLogger.isPlaying())
        assertEquals(View.VISIBLE, views.layoutSetTimer.visibility)
        assertEquals(View.GONE, views.textTimeRemaining.visibility)
    }

    @Test
    fun leavingThePlayerEndsItsOnceASecondRefresh() {
        // A second player is run through to destroy. If its refresh were still scheduled, the next
        // two seconds would overwrite the marker text set here.
        val left = Robolectric.buildActivity(PlayerActivity::class.java).setup().pause().stop().destroy().get()
        left.binding.textDuration.text = "left"
        idle(2000)
        assertEquals("left", left.binding.textDuration.text.toString())
    }
}
