/*
 * Tests the playback service through the host, which installs the service and starts three songs,
 * Alpha, Beta and Gamma, at index 1. Tests call the service's controls directly and read the
 * shared playback state back through AnalyticsLogger. They advance the clock of Robolectric's main
 * looper, so timers and posted work run without real waiting. Preferences are reset before each
 * install, and the service is destroyed after each test.
 */
package com.valbelor.basemusic.service

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import com.google.android.exoplayer2.Player
import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.utils.AppPreferences
import com.valbelor.basemusic.utils.RemoveMediaTask
import host.DeviceHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playback.AnalyticsLogger
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: MusicService
    private lateinit var songs: List<AudioEntity>

    @Before
    fun setUp() {
        AppPreferences.instance = null
        service = DeviceHost.install()
        songs = DeviceHost.playThreeSongs(service, 1)
    }

    @After
    fun tearDown() = service.onDestroy()

    /**
     * idleFor moves the looper's clock forward and runs whatever falls due, so minutes of timer
     * pass instantly.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun titles() = AnalyticsLogger.getPlayingQueue().map { it.title }

    @Test
    fun playsTheQueueFromTheSecondSongToItsEnd() {
        assertEquals(listOf("Alpha", "Beta", "Gamma"), titles())
        assertEquals("Beta", AnalyticsLogger.currentAudio().title)
        assertTrue(AnalyticsLogger.isPlaying())
        // Each song lasts 3000 ms, so a 30-second real deadline bounds the loop; each round
        // advances the clock 100 ms and also sleeps 20 ms of real time.
        val deadline = System.currentTimeMillis() + 30_000
        while (AnalyticsLogger.isPlaying() && System.currentTimeMillis() < deadline) { idle(100); Thread.sleep(20) }
        assertEquals("Gamma", AnalyticsLogger.currentAudio().title)
        assertFalse(AnalyticsLogger.isPlaying())
        assertEquals(3000L, service.player!!.duration)
    }

    @Test
    fun controlsChangeTheState() {
        // From Beta at index 1, next gives 2; next at the last song wraps to 0, and previous at 0
        // wraps back to Gamma.
        service.next()
        assertEquals(2, AnalyticsLogger.currentIndex())
        service.next()
        assertEquals(0, AnalyticsLogger.currentIndex())
        service.previous()
        assertEquals("Gamma", AnalyticsLogger.currentAudio().title)
        service.pause()
        assertFalse(AnalyticsLogger.isPlaying())
        service.seek(1500)
        assertEquals(1500L, service.currentPosition())
        service.play()
        assertTrue(AnalyticsLogger.isPlaying())

        // Turning shuffle on moves the current song, Gamma, to index 0 while keeping the same
        // three songs.
        service.shuffleMode = 1
        assertEquals(0, AnalyticsLogger.currentIndex())
        assertEquals("Gamma", AnalyticsLogger.currentAudio().title)
        assertEquals(setOf("Alpha", "Beta", "Gamma"), titles().toSet())
        // A screen edits the shuffled queue itself: the order restored keeps the edit.
        AnalyticsLogger.getPlayingQueue().removeAll { it.title == "Beta" }
        AnalyticsLogger.getPlayingQueue().add(AudioEntity("9", "Delta", "", songs[0].data))
        // Unshuffling restores the old order Alpha, Beta, Gamma without the removed Beta and with
        // Delta appended, which puts Gamma at index 1.
        service.shuffleMode = 0
        assertEquals(listOf("Alpha", "Gamma", "Delta"), titles())
        assertEquals(1, AnalyticsLogger.currentIndex())

        // At the last song's end: repeat one plays it again, repeat all goes back to the first, no repeat stops.
        service.playSongAt(2)
        service.repeatMode = 2
        // Calling the listener with STATE_ENDED acts as the song's end without waiting 3000 ms.
        service.onPlaybackStateChanged(Player.STATE_ENDED)
        assertEquals(2, AnalyticsLogger.currentIndex())
        service.repeatMode = 1
        service.onPlaybackStateChanged(Player.STATE_ENDED)
        assertEquals(0, AnalyticsLogger.currentIndex())
        assertTrue(AnalyticsLogger.isPlaying())
        service.playSongAt(2)
        service.repeatMode = 0
        service.onPlaybackStateChanged(Player.STATE_ENDED)
        assertEquals(2, AnalyticsLogger.currentIndex())
        assertFalse(AnalyticsLogger.isPlaying())
    }

    @Test
    fun headsetButtonPausesAndResumes() {
        for (expectPlaying in listOf(false, true)) {
            val down = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, 0)
            // The press reaches the service as a start intent. Robolectric records that intent
            // instead of delivering it, so the test takes it after 500 ms and passes it to
            // onStartCommand itself.
            MediaButtonIntentReceiver().onReceive(app, Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, down))
            idle(500)
            val command = shadowOf(app).nextStartedService
            service.onStartCommand(command, 0, 1)
            assertEquals(expectPlaying, AnalyticsLogger.isPlaying())
            idle(1000)
        }
    }

    @Test
    fun sleepTimerStopsPlaybackWhenItRunsOut() {
        // Repeat all keeps the three-second songs going past the queue's end for the whole fifteen
        // minutes.
        service.repeatMode = 1
        AnalyticsLogger.setSleepTimer(15 * 60_000L)
        // After 14 of the 15 minutes, at most one minute is left; two more minutes run past the
        // end, which must stop playback and reset the timer to 0.
        idle(14 * 60_000L)
        assertTrue(AnalyticsLogger.isPlaying())
        assertTrue(service.sleepTimerMillis in 1..60_000L)
        idle(2 * 60_000L)
        assertFalse(AnalyticsLogger.isPlaying())
        assertEquals(0L, service.sleepTimerMillis)
    }

    @Test
    fun queueIsKeptAcrossARestart() {
        // Adding Alpha again makes the queue four long with a duplicate. The restarted service
        // restores all four entries but does not resume playback.
        AnalyticsLogger.addToQueue(listOf(songs[0]))
        service.onDestroy()
        service = DeviceHost.install()
        assertEquals(listOf("Alpha", "Beta", "Gamma", "Alpha"), service.playingQueue.map { it.title })
        assertFalse(service.isPlaying())
    }

    @Test
    fun removedSongLeavesPlaylistsAndQueue() {
        PlaylistStore.load(app)
        PlaylistStore.createPlaylist(app, "Road", songs)
        // The task runs on a background thread; the queue is edited on the player's (main) thread.
        val editors = HashSet<Thread>()
        // The queue is swapped for a list that records which thread calls removeAt. The check
        // therefore proves that removal happens at least once and only on the main thread.
        service.playingQueue = object : ArrayList<AudioEntity>(service.playingQueue) {
            override fun removeAt(index: Int) = super.removeAt(index).also { editors += Thread.currentThread() }
        }
        // get() waits for the background part; idle(0) then runs what the task posted to the main
        // looper, without moving the clock.
        RemoveMediaTask(app, songs[1].mediaId).execute().get()
        idle(0)
        assertEquals(setOf(Looper.getMainLooper().thread), editors)
        assertEquals(listOf("Alpha", "Gamma"), titles())
        assertEquals("Gamma", AnalyticsLogger.currentAudio().title)
        PlaylistStore.load(app)
        assertEquals(listOf("Alpha", "Gamma"), PlaylistStore.getPlaylists().first { it.name == "Road" }.songList.map { (it as AudioEntity).title })
    }
}
