/*
 * Shows the playing queue that AnalyticsLogger holds as a list whose rows respond to touch
 * gestures, and lets the user toggle shuffle, cycle repeat on the music service and clear the
 * queue. onCreate connects the adapter, the touch helper and the click listeners, and fills the
 * list from getPlayingQueue(). onStart refreshes the adapter each time the screen becomes visible.
 * The "position / size" subtitle is recomputed by updateSubtitle after shuffle clicks and on every
 * scroll. When musicService is null, mode reads fall back to 0 and the safe-call writes are
 * skipped.
 */
package com.ralrelor.fdownloadmusicfree2.ui

import app.media.adapter.PlaylistAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.QueueItemTouchCallback
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.ralrelor.fdownloadmusicfree2.databinding.ActivityPlayingQueueBinding
import playback.AnalyticsLogger

class PlayingQueueActivity :
    BaseActivity<ActivityPlayingQueueBinding>(ActivityPlayingQueueBinding::inflate) {
    /**
     * Built with the argument 2 when the activity is constructed. The same instance is used by the
     * RecyclerView, the touch callback and every refresh call below, so they all see one list.
     */
    val queueAdapter = PlaylistAdapter(
        2
    )

    /**
     * Hides the subtitle when the queue is empty and otherwise shows the 1-based current position
     * over the queue size. For example, currentIndex() 0 in a queue of 5 gives "1 / 5". The text
     * is still set while the view is hidden.
     */
    override fun updateSubtitle() {
        super.updateSubtitle()
        binding.textSubTitle.visibility =
            if (AnalyticsLogger.getPlayingQueue().isNotEmpty()) View.VISIBLE else View.GONE
        binding.textSubTitle.text =
            "${AnalyticsLogger.currentIndex().plus(1)} / ${
                AnalyticsLogger.getPlayingQueue().size
            }"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // findViewById returns null when the inflated layout has no such view, so the safe call
        // does nothing in that case.
        findViewById<View>(R.id.image_playlist)?.visibility = View.GONE

        binding.recyclerViewSong.adapter = queueAdapter
        // Touch gestures on rows go to QueueItemTouchCallback, which gets the same adapter
        // instance that the list shows.
        ItemTouchHelper(QueueItemTouchCallback(this, queueAdapter)).attachToRecyclerView(
            binding.recyclerViewSong
        )
        queueAdapter.setItems(AnalyticsLogger.getPlayingQueue())

        binding.imageBack.setOnClickListener {
            finish()
        }

        // 1 repeats the whole queue, 2 repeats the current song
        val repeatIcon =
            when (AnalyticsLogger.musicService?.repeatMode ?: 0) {
                1 -> R.drawable.ic_repeat_player
                2 -> R.drawable.ic_repeat_one
                else -> R.drawable.ic_no_repeat
            }
        // Any repeat mode other than 1 or 2 shows the no-repeat icon. That includes the fallback 0
        // used when the service is missing.
        binding.imageRepeat.setImageResource(repeatIcon)
        // Shuffle counts as on only when shuffleMode is exactly 1; any other value shows the off
        // icon.
        val shuffleIcon =
            if ((AnalyticsLogger.musicService?.shuffleMode ?: 0) == 1) R.drawable.ic_shuffle_on else R.drawable.ic_shuffle_player
        binding.imageShuffle.setImageResource(shuffleIcon)

        // A value of 0 switches to 1 and any other value switches to 0. The icon is set before the
        // mode is written, and the adapter and subtitle are refreshed after the change.
        binding.imageShuffle.setOnClickListener {
            if ((AnalyticsLogger.musicService?.shuffleMode ?: 0) == 0) {
                binding.imageShuffle.setImageResource(R.drawable.ic_shuffle_on)
                AnalyticsLogger.musicService?.shuffleMode = 1
            } else {
                binding.imageShuffle.setImageResource(R.drawable.ic_shuffle_player)
                AnalyticsLogger.musicService?.shuffleMode = 0
            }
            queueAdapter.refresh()
            updateSubtitle()
        }

        // Every scroll event recomputes the subtitle from AnalyticsLogger.
        binding.recyclerViewSong.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateSubtitle()
            }
        })

        binding.imageRepeat.setOnClickListener {
            // Cycles the mode 0 → 1 → 2 → 0. Values below 2 are incremented and the icon follows
            // the new value, while 2 or more resets to 0. For example, from 1 a click writes 2 and
            // shows the repeat-one icon.
            if ((AnalyticsLogger.musicService?.repeatMode ?: 0) < 2) {
                AnalyticsLogger.musicService?.repeatMode = (AnalyticsLogger.musicService?.repeatMode ?: 0) + 1
                val newRepeatIcon =
                    when (AnalyticsLogger.musicService?.repeatMode ?: 0) {
                        1 -> R.drawable.ic_repeat_player
                        2 -> R.drawable.ic_repeat_one
                        else -> R.drawable.ic_no_repeat
                    }
                binding.imageRepeat.setImageResource(newRepeatIcon)
            } else {
                AnalyticsLogger.musicService?.repeatMode = 0
                binding.imageRepeat.setImageResource(R.drawable.ic_no_repeat)
            }

        }

        binding.imageRemovePlayingQueue.setOnClickListener {
            // The queue is cleared and the adapter refreshed. With the queue empty, the screen closes.
            AnalyticsLogger.clearQueue()
            queueAdapter.refresh()
            if (AnalyticsLogger.getPlayingQueue().isEmpty()) {
                finish()
                return@setOnClickListener
            }
            // Runs only when the queue is still non-empty after clearQueue(). If the current index
            // is at or past the last slot, the service is moved to the last index, so a queue of 3
            // with currentIndex() 4 moves to 2.
            if (AnalyticsLogger.currentIndex() >= AnalyticsLogger
                    .getPlayingQueue().size - 1
            ) {
                AnalyticsLogger.musicService?.updatePosition(AnalyticsLogger.getPlayingQueue().size - 1)
            }
        }
        // Sets the first subtitle text directly, without the empty-queue visibility rule that
        // updateSubtitle applies.
        binding.textSubTitle.text = "${AnalyticsLogger.currentIndex().plus(1)} / ${
            AnalyticsLogger.getPlayingQueue().size
        }"
    }

    override fun onStart() {
        super.onStart()
        // The list is redrawn each time the activity returns to the foreground, not only when it
        // is created.
        queueAdapter.refresh()
    }

    companion object {
        const val initialFlag: Int = 0
    }
}
