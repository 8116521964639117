// Stand-in for Firebase's executors (com.google.firebase.concurrent).
package com.google.firebase.concurrent

import android.os.StrictMode
import com.google.common.cache.PairRunnable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore

/** A thread's priority [priority] and StrictMode policy [policy]. */
class CustomThreadFactory(@JvmField val priority: Int, @JvmField val policy: StrictMode.ThreadPolicy?)

/** A future set by [set] or failed by [setException]. */
class DelegatingScheduledFuture : CompletableFuture<Any?>() {
    fun set(value: Any?) = complete(value)
    fun setException(e: Exception) = completeExceptionally(e)
}

/**
 * Runs at most the permits of [semaphore] tasks at once on [delegate]; [maybeEnqueueNext] starts
 * queued ones.
 */
class LimitedConcurrencyExecutor(permits: Int, private val delegate: Executor) : Executor {
    @JvmField val semaphore = Semaphore(permits)
    private val queue = LinkedBlockingQueue<Runnable>()

    override fun execute(command: Runnable) {
        queue.offer(command)
        maybeEnqueueNext()
    }

    fun maybeEnqueueNext() {
        while (semaphore.tryAcquire()) {
            val next = queue.poll()
            if (next == null) {
                semaphore.release()
                return
            }
            delegate.execute(PairRunnable(8, this, next))
        }
    }
}
