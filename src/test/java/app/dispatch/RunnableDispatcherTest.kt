/*
 * Runs RunnableDispatcher once on a target object with a kind number, then checks the target's
 * fields. The targets are an app lifecycle owner stepping down from RESUMED, a codec callback
 * finishing a flush, a follow-up step on a failed future with a stream whose close throws, and a
 * dropdown end icon whose popup is marked dirty. Each target is built with its fields preset.
 * run() is called directly and the assertions follow at once, so every effect must be complete
 * when run() returns.
 */
package app.dispatch

import android.widget.AutoCompleteTextView
import android.view.View
import androidx.lifecycle.AppLifecycleOwner
import androidx.lifecycle.Lifecycle
import app.dispatch2.RunnableDispatcher
import com.google.android.exoplayer2.mediacodec.FlushingCodecCallback
import com.google.android.material.textfield.DropdownEndIcon
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.FollowUpStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class RunnableDispatcherTest {
    @Test
    fun appLifecyclePausesThenStopsOnlyWhenNothingIsResumedOrStarted() {
        // Each owner starts RESUMED with both sent flags cleared, so only the two counters decide
        // how far kind 3 moves it.
        fun owner(resumed: Int, started: Int) = AppLifecycleOwner().apply {
            resumedCounter = resumed; startedCounter = started; pauseSent = false; stopSent = false
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        // No resumed and no started activity: the owner drops to CREATED, and both the pause and
        // the stop flag are set.
        val idle = owner(0, 0).also { RunnableDispatcher(it, 3).run() }
        assertEquals(Lifecycle.State.CREATED, idle.registry.currentState)
        assertTrue(idle.pauseSent && idle.stopSent)
        // One started activity: the owner stops at STARTED, paused but not stopped.
        val started = owner(0, 1).also { RunnableDispatcher(it, 3).run() }
        assertEquals(Lifecycle.State.STARTED, started.registry.currentState)
        // One resumed activity keeps the owner at RESUMED.
        val resumed = owner(1, 0).also { RunnableDispatcher(it, 3).run() }
        assertEquals(Lifecycle.State.RESUMED, resumed.registry.currentState)
    }

    @Test
    fun codecFlushEndsAtZeroAndAnExtraFlushIsAnError() {
        // One pending flush and one queued output buffer: kind 13 brings the count to zero, which
        // empties the buffers without recording an error.
        val last = FlushingCodecCallback().apply { pendingFlushCount = 1; pendingOutputBuffers.add(5) }
        RunnableDispatcher(last, 13).run()
        assertTrue(last.pendingOutputBuffers.isEmpty())
        assertNull(last.internalException)
        // With no flush pending, the same kind records an internal exception.
        val extra = FlushingCodecCallback().also { RunnableDispatcher(it, 13).run() }
        assertNotNull(extra.internalException)
        // Once shut down, nothing is counted down, so the pending count stays at 1.
        val stopped = FlushingCodecCallback().apply { shutDown = true; pendingFlushCount = 1 }.also { RunnableDispatcher(it, 13).run() }
        assertEquals(1L, stopped.pendingFlushCount)
    }

    @Test
    fun stepRunsAfterItsFutureEvenWhenThatFailed() {
        var ran = 0
        // The step's future has already failed with an IOException, yet the step's block runs
        // exactly once.
        RunnableDispatcher(FollowUpStep(Futures.immediateFailedFuture<Any>(IOException())) { ran++ }, 27).run()
        // Kind 5 on a stream whose close throws must not let the IOException out of run(), and it
        // must not touch the counter.
        RunnableDispatcher(object : InputStream() {
            override fun read() = -1
            override fun close() = throw IOException()
        }, 5).run()
        assertEquals(1, ran)
    }

    @Test
    fun dropdownIconFollowsThePopup() {
        val context = RuntimeEnvironment.getApplication()
        // The popup is marked dirty before the dispatch.
        val delegate = DropdownEndIcon(AutoCompleteTextView(context), View(context)).apply { dropdownPopupDirty = true }
        RunnableDispatcher(delegate, 25).run()
        // Kind 25 clears the dirty mark and leaves the end icon not activated.
        assertTrue(!delegate.dropdownPopupDirty && !delegate.endIcon.isActivated)
    }
}
