// Stand-in for Firebase's executors (com.google.firebase.concurrent).
package com.google.firebase.concurrent

import android.os.StrictMode
import com.google.common.cache.U_2
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore

/** A thread's priority [c] and StrictMode policy [d]. */
class a_2(@JvmField val c: Int, @JvmField val d: StrictMode.ThreadPolicy?)

/** A future set by [h] or failed by [i]. */
class g_2 : CompletableFuture<Any?>() {
    fun h(value: Any?) = complete(value)
    fun i(e: Exception) = completeExceptionally(e)
}

/** Runs at most the permits of [t] tasks at once on [delegate]; [a] starts queued ones. */
class h_2(permits: Int, private val delegate: Executor) : Executor {
    @JvmField val t = Semaphore(permits)
    private val queue = LinkedBlockingQueue<Runnable>()

    override fun execute(command: Runnable) {
        queue.offer(command)
        a()
    }

    fun a() {
        while (t.tryAcquire()) {
            val next = queue.poll()
            if (next == null) {
                t.release()
                return
            }
            delegate.execute(U_2(8, this, next))
        }
    }
}
