/*
 * Runs one deferred callback per instance: the constructor stores a target, an int, an argument
 * and a kind, and run() casts target and argument to the types the chosen case needs and calls
 * into them. Depending on kind, the int is a DRM session state, a future's index, a result request
 * code, a scroll percentage or an event code. Instances hold no other state, so they can be
 * created now and handed to any executor to run later. A kind whose target or argument has the
 * wrong type fails with ClassCastException inside run().
 */
package com.google.android.exoplayer2

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Pair
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.util.ListenerSet
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.AggregatingFuture
import browser.ScrollListener
import events.EventReceiver
import events.ReceiverHolder
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

// Runnable that performs one of several deferred callbacks; [kind] selects which one.
class DeferredCallbackRunnable(
    @JvmField val target: Any?,
    @JvmField val number: Int,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Same fields with argument and number swapped in the parameter list; it delegates to the
     * primary constructor, so both orders build identical instances.
     */
    constructor(target: Any?, argument: Any?, number: Int, kind: Int) : this(target, number, argument, kind)

    override fun run() {
        // Cases 0 to 6 are matched explicitly; every other value of kind runs the receiver case, so
        // target must then be a ReceiverHolder.
        when (kind) {
            0 -> {
                // Case 0 reads window index and media period id from the Pair in argument, and
                // takes the listener from the forwarder's listeners.
                val listener: DrmSessionEventListener = (target as DrmEventForwarder).listeners.drmListener
                val eventParameters = argument as Pair<*, *>
                listener.onDrmSessionAcquired(
                    eventParameters.first as Int,
                    eventParameters.second as MediaSource.MediaPeriodId?,
                    number
                )
            }
            1 -> {
                // Case 1 takes window index and period id from the dispatcher itself and the
                // listener from argument; in both DRM cases number is the acquired session's
                // state.
                val listener = argument as DrmSessionEventListener
                val state = number
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, state)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val event = argument as ListenerSet.Event<Any?>
                // Each listener of the snapshot gets the event.
                for (listener in target as CopyOnWriteArraySet<*>) event.invoke(listener)
            }
            3 -> {
                // Case 3 records one finished input of the aggregate: a cancelled input drops the
                // aggregate's future list and cancels it without interrupting, otherwise the
                // input's value is stored at index.
                val future: Future<*> = argument as ListenableFuture<*>
                val index = number
                val aggregate = target as AggregatingFuture
                try {
                    if (future.isCancelled) {
                        aggregate.futures = null
                        aggregate.cancel(false)
                    } else {
                        try {
                            aggregate.collectOneValue(index, Futures.getDone(future))
                        } catch (e: ExecutionException) {
                            // Unwraps ExecutionException so the input's own failure is reported
                            // rather than the wrapper; other throwables, including the
                            // IllegalStateException getDone raises for an unfinished future, go
                            // through as they are.
                            aggregate.handleException(e.cause)
                        } catch (e: Throwable) {
                            aggregate.handleException(e)
                        }
                    }
                } finally {
                    // Runs on every path, even when collectOneValue or handleException throws.
                    aggregate.decrementCountAndMaybeComplete(null)
                }
            }
            4 -> {
                val registry = target as ActivityResultRegistry
                val result = (argument as ActivityResultContract.SynchronousResult<*>).value
                // The registry keeps the result for a callback not registered yet, and delivers
                // each launched key at most once.
                registry.dispatchResult(number, result)
            }
            5 -> {
                val registry = target as ActivityResultRegistry
                val exception = argument as IntentSender.SendIntentException
                // Reports a failed IntentSender launch as result code 0, Activity.RESULT_CANCELED,
                // with a data intent that carries the exception under the extra key.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                registry.dispatchResult(number, 0, intent)
            }
            6 -> {
                (target as ScrollListener).onGreatestScrollPercentageIncreased(number, argument as Bundle?)
            }
            else -> {
                // Fallback case: number is the event code and argument a Serializable or null,
                // passed to the holder's receiver.
                val receiver: EventReceiver = (target as ReceiverHolder).receiver
                val value = argument as Serializable?
                receiver.receive(number, value)
            }
        }
    }
}
