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
import com.google.common.util.concurrent.V_2
import browser.ScrollListener
import events.EventReceiver
import events.ReceiverHolder
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

// Runnable that performs one of several deferred callbacks; [n] selects which one.
class c0_2(
    @JvmField val u: Any?,
    @JvmField val t: Int,
    @JvmField val v: Any?,
    @JvmField val n: Int
) : Runnable {

    /**
     * Same fields with the two object arguments first; the instance built is identical to one from
     * the primary constructor.
     */
    constructor(u: Any?, v: Any?, t: Int, n: Int) : this(u, t, v, n)

    override fun run() {
        // Cases 0 to 6 are matched explicitly; every other value of n runs the receiver case, so u
        // must then be a ReceiverHolder.
        when (n) {
            0 -> {
                val listener: DrmSessionEventListener = (u as e0_2).t.h
                val eventParameters = v as Pair<*, *>
                // The pair's first element is unboxed to Int, so a null there throws; the period
                // id may be null.
                listener.onDrmSessionAcquired(
                    eventParameters.first as Int,
                    eventParameters.second as MediaSource.MediaPeriodId?,
                    t
                )
            }
            1 -> {
                val listener = v as DrmSessionEventListener
                val state = t
                val dispatcher = u as DrmSessionEventListener.EventDispatcher
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, state)
            }
            2 -> {
                val index = t
                @Suppress("UNCHECKED_CAST")
                val event = v as ListenerSet.Event<Any?>
                // Each listener of the snapshot gets the event.
                for (listener in u as CopyOnWriteArraySet<*>) event.invoke(listener)
            }
            3 -> {
                val future: Future<*> = v as ListenableFuture<*>
                val index = t
                val aggregate = u as V_2
                try {
                    // A cancelled input cancels the aggregate without interrupting it, and no
                    // value is recorded at index.
                    if (future.isCancelled) {
                        aggregate.w = null
                        aggregate.cancel(false)
                    } else {
                        try {
                            aggregate.b(index, Futures.getDone(future))
                        } catch (e: ExecutionException) {
                            aggregate.e(e.cause)
                        } catch (e: Throwable) {
                            aggregate.e(e)
                        }
                    }
                } finally {
                    // Runs on every path, even when b or e throws.
                    aggregate.c(null)
                }
            }
            4 -> {
                val registry = u as ActivityResultRegistry
                val result = (v as ActivityResultContract.SynchronousResult<*>).value
                // The registry keeps the result for a callback not registered yet, and delivers
                // each launched key at most once.
                registry.dispatchResult(t, result)
            }
            5 -> {
                val registry = u as ActivityResultRegistry
                val exception = v as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Result code 0 is Activity.RESULT_CANCELED; the exception travels in the intent
                // extra.
                registry.dispatchResult(t, 0, intent)
            }
            6 -> {
                (u as ScrollListener).onGreatestScrollPercentageIncreased(t, v as Bundle?)
            }
            else -> {
                val receiver: EventReceiver = (u as ReceiverHolder).receiver
                val value = v as Serializable?
                receiver.receive(t, value)
            }
        }
    }
}
