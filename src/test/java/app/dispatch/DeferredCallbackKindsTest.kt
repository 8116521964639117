/*
 * Runs DeferredCallbackRunnable directly, one kind at a time, against real library objects and
 * checks what each target receives: a DRM event listener, a Guava aggregate future, an
 * ActivityResultRegistry and an EventReceiver. Each runnable is built from a target, an int, a
 * payload and a kind number. The asserts follow run() with no looper idling, so every delivery
 * here must happen synchronously.
 */
package app.dispatch

import android.content.Intent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.google.android.exoplayer2.DeferredCallbackRunnable
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.AggregatingFuture
import events.EventReceiver
import events.ReceiverHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.Serializable

/** DeferredCallbackRunnable's kinds deliver their deferred event to the listener, aggregate or registry they name. */
@RunWith(RobolectricTestRunner::class)
class DeferredCallbackKindsTest {
    @Test
    fun drmEventReachesTheListenerWithTheDispatchersWindow() {
        val seen = mutableListOf<Any?>()
        val listener = object : DrmSessionEventListener {
            override fun onDrmSessionAcquired(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, state: Int) {
                seen.addAll(listOf(windowIndex, mediaPeriodId?.periodUid, state))
            }
        }
        // The dispatcher carries window 3 and period "p"; kind 1 gives the listener that window
        // and period, with the int 2 as its state.
        val dispatcher = DrmSessionEventListener.EventDispatcher().withParameters(3, MediaSource.MediaPeriodId("p"))
        DeferredCallbackRunnable(dispatcher, 2, listener, 1).run()
        assertEquals(listOf(3, "p", 2), seen)
    }

    @Test
    fun aggregateCollectsEachInputAndCompletesAfterTheLast() {
        val first = Futures.immediateFuture<Any?>("a")
        val second = SettableFuture.create<Any?>().apply { set("b") }
        val values = arrayOfNulls<Any>(2)
        val aggregate = object : AggregatingFuture(ImmutableList.of(first, second)) {
            override fun collectOneValue(index: Int, value: Any?) { values[index] = value }
            override fun handleAllCompleted() { set(values.toList()) }
        }
        // Kind 3 collects one input by its index; after input 1 alone the aggregate isn't done,
        // and input 0 then completes it with the values in index order.
        DeferredCallbackRunnable(aggregate, 1, second, 3).run()
        assertTrue(!aggregate.isDone)
        DeferredCallbackRunnable(aggregate, 0, first, 3).run()
        assertEquals(listOf("a", "b"), aggregate.get())
        val cancelled = object : AggregatingFuture(ImmutableList.of(Futures.immediateCancelledFuture<Any?>())) {
            override fun collectOneValue(index: Int, value: Any?) {}
            override fun handleAllCompleted() {}
        }
        // A cancelled input cancels the aggregate instead of having a value collected.
        DeferredCallbackRunnable(cancelled, 0, cancelled.futures!!.first(), 3).run()
        assertTrue(cancelled.isCancelled)
    }

    @Test
    fun synchronousResultAndIntentSenderFailureAreDispatchedByRequestCode() {
        var requestCode = -1
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(code: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                requestCode = code
            }
        }
        val results = mutableListOf<Any?>()
        // launch makes the registry call onLaunch, which records the request code that the
        // deferred results below are sent to.
        registry.register("key", ActivityResultContracts.StartActivityForResult()) { results.add(it.resultCode) }.launch(Intent())
        // Kind 4 delivers a synchronous result, so the callback sees result code 7.
        DeferredCallbackRunnable(registry, requestCode, ActivityResultContract.SynchronousResult(androidx.activity.result.ActivityResult(7, null)), 4).run()
        registry.register("key2", ActivityResultContracts.StartActivityForResult()) { results.add(it.data?.action) }.launch(Intent())
        // requestCode now holds the second launch's code; kind 5 turns the SendIntentException
        // into a result whose intent carries the intent-sender request action.
        DeferredCallbackRunnable(registry, requestCode, android.content.IntentSender.SendIntentException(), 5).run()
        assertEquals(listOf(7, "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"), results)
        val received = mutableListOf<Any?>()
        // Kind 9 passes the int and the value on to the held receiver unchanged.
        DeferredCallbackRunnable(ReceiverHolder(object : EventReceiver {
            override fun receive(code: Int, value: Serializable?) { received.addAll(listOf(code, value)) }
        }), 4, "v", 9).run()
        assertEquals(listOf(4, "v"), received)
    }
}
