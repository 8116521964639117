/*
 * Opens PlayerActivity over the three-song queue that DeviceHost sets up, follows its playlist
 * button into PlayingQueueActivity, and changes the queue by tap, by drag and by swipe. Drag and
 * swipe go through a QueueItemTouchCallback built over the screen's adapter. Each step checks the
 * queue order from AnalyticsLogger, the playing index and the "n / total" subtitle. setUp pauses
 * the playback looper and tearDown unpauses it before the service is destroyed.
 */
package com.ralrelor.fdownloadmusicfree2.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.media.adapter.PlaylistAdapter
import callbacks.QueueItemTouchCallback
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
import playback.AnalyticsLogger
import java.time.Duration

/** The playing-queue screen, opened from the player over three songs playing from the second. */
@RunWith(RobolectricTestRunner::class)
class PlayingQueueActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: MusicService

    @Before
    fun setUp() {
        AppPreferences.instance = null
        service = DeviceHost.install()
        DeviceHost.playThreeSongs(service, 3)
        // Under Robolectric a song plays out far faster than in real time: the player's own thread is held still.
        shadowOf(service.player!!.playbackLooper).pause()
    }

    @After
    fun tearDown() {
        shadowOf(service.player!!.playbackLooper).unPause()
        service.onDestroy()
    }

    /**
     * Advances the clock by 100 ms instead of 0, so tasks posted with a short delay also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun titles() = AnalyticsLogger.getPlayingQueue().map { it.title }

    @Test
    fun jumpsMovesAndRemoves() {
        val player = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
        player.binding.imagePlaylist.performClick()
        // The intent the player started is handed to the queue activity, so it opens with whatever
        // the player put in it.
        val queue = Robolectric.buildActivity(PlayingQueueActivity::class.java, shadowOf(player).nextStartedActivity).setup().get()
        val views = queue.binding
        val list = views.recyclerViewSong
        // RecyclerView creates view holders only during layout. Measuring and laying out at
        // 480x800 before each lookup makes the holder at that position exist and reflect the
        // latest adapter data.
        fun row(position: Int): RecyclerView.ViewHolder {
            idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            return list.findViewHolderForAdapterPosition(position)!!
        }
        // The second of three songs is playing.
        assertEquals("2 / 3", views.textSubTitle.text.toString())

        // A tap plays the song tapped.
        row(0).itemView.performClick()
        idle()
        assertEquals("Alpha", AnalyticsLogger.currentAudio().title)
        row(0)
        assertEquals("1 / 3", views.textSubTitle.text.toString())

        // Dragged down, the playing song moves and keeps playing; swiped, a song leaves the queue.
        val touch = QueueItemTouchCallback(queue, list.adapter as PlaylistAdapter)
        // Moving Alpha from 0 to 2 shifts Beta and Gamma up. The playing index follows Alpha to 2,
        // shown as 3 / 3.
        touch.onMove(list, row(0), row(2))
        assertEquals(listOf("Beta", "Gamma", "Alpha"), titles())
        assertEquals(2, AnalyticsLogger.currentIndex())
        assertEquals("3 / 3", views.textSubTitle.text.toString())
        // Swiping row 0 removes Beta. Alpha keeps playing, now at index 1 of 2, shown as 2 / 2,
        // and the adapter shrinks with the queue.
        touch.onSwiped(row(0), ItemTouchHelper.START)
        assertEquals(listOf("Gamma", "Alpha"), titles())
        assertEquals("Alpha", AnalyticsLogger.currentAudio().title)
        assertEquals("2 / 2", views.textSubTitle.text.toString())
        assertEquals(2, list.adapter!!.itemCount)

        // "Remove queue" empties it, stops playback and closes the views.
        views.imageRemovePlayingQueue.performClick()
        // After "remove queue" the queue is empty, nothing plays, and the queue screen finishes.
        assertTrue(titles().isEmpty())
        assertFalse(AnalyticsLogger.isPlaying())
        assertTrue(queue.isFinishing)
    }
}
