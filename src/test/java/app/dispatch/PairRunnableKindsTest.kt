/*
 * Robolectric tests build a PairRunnable from a kind number and two objects, run it, and check the
 * call that the kind makes with that pair. The calls checked are a cache removal notification, a
 * runnable run under a temporary thread name, ad-SDK callbacks, a Callable whose result or
 * exception settles a future held in an ObjectHolder, and a runnable followed by a latch
 * countdown. One test also checks that LimitedConcurrencyExecutor returns its single permit after
 * each task.
 */
package app.dispatch

import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.StartError
import com.google.common.cache.RemovalCause
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.common.cache.PairRunnable
import com.google.common.base.Supplier
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.concurrent.DelegatingScheduledFuture
import com.google.firebase.concurrent.LimitedConcurrencyExecutor
import com.unity3d.ads.IUnityAdsTokenListener
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer
import androidx.appcompat.view.menu.ObjectHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

/** PairRunnable's kinds run the deferred call their code names, with the pair they were built with. */
@RunWith(RobolectricTestRunner::class)
class PairRunnableKindsTest {
    @Test
    fun eachKindMakesItsCall() {
        val seen = mutableListOf<Any?>()
        // Records each removal as "key=value".
        val removal = RemovalListener<String, String> { seen.add(it.key + "=" + it.value) }
        PairRunnable(0, removal, RemovalNotification.create("k", "v", RemovalCause.EXPLICIT)).run()
        // Kind 2 runs the runnable while the current thread carries the supplied name, and the
        // next assertion shows the old name is restored afterwards.
        PairRunnable(2, Supplier { "renamed" }, Runnable { seen.add(Thread.currentThread().name) }).run()
        assertTrue(Thread.currentThread().name != "renamed")
        // Kind 11 passes the second value to the listener as the token.
        PairRunnable(11, IUnityAdsTokenListener { seen.add("token $it") }, "t1").run()
        val vungle = object : InitializationListener {
            override fun onSuccess() { seen.add("vungle ok") }
            override fun onError(vungleError: VungleError) { seen.add("vungle ${vungleError.code}") }
        }
        val initializer = VungleInitializer()
        // Kind 18 initializes the SDK with the listener, which produces "vungle ok" and sets
        // initialized.
        PairRunnable(18, initializer, vungle).run()
        // Kind 19 passes the error to onError, which records its code of 6.
        PairRunnable(19, vungle, VungleError(6, "no network")).run()
        PairRunnable(99, object : StartCallback {
            override fun onStartCompleted(startError: StartError?) { seen.add("chartboost ${startError?.code}") }
        }, StartError(3)).run()
        assertEquals(listOf("k=v", "renamed", "token t1", "vungle ok", "vungle 6", "chartboost 3"), seen)
        assertTrue(initializer.initialized)
    }

    @Test
    fun callableResultOrFailureSettlesTheHeldFuture() {
        // The holder carries the future that kind 7 settles.
        val ok = ObjectHolder(0).apply { value = DelegatingScheduledFuture() }
        // Kind 7 runs the callable and completes the held future with its result.
        PairRunnable(7, Callable { 42 }, ok).run()
        assertEquals(42, (ok.value as DelegatingScheduledFuture).get())
        val failing = ObjectHolder(0).apply { value = DelegatingScheduledFuture() }
        // A thrown exception settles the future instead, so get throws an ExecutionException whose
        // cause is that exception.
        PairRunnable(7, Callable<Int> { throw IllegalStateException("boom") }, failing).run()
        val error = runCatching { (failing.value as DelegatingScheduledFuture).get() }.exceptionOrNull()
        assertTrue(error is ExecutionException && error.cause is IllegalStateException)
    }

    @Test
    fun limitedExecutorReleasesItsPermitAfterEachTask() {
        // The executor runs each task through PairRunnable kind 8, which must give the permit back.
        val ran = mutableListOf<Int>()
        // With one permit and a direct executor, each task runs inline and must release the permit
        // before the next task can start.
        val executor = LimitedConcurrencyExecutor(1, MoreExecutors.directExecutor())
        executor.execute { ran.add(1) }
        executor.execute { ran.add(2) }
        assertEquals(listOf(1, 2), ran)
        // Both tasks have finished, so the single permit is available again.
        assertEquals(1, executor.semaphore.availablePermits())
        val latch = CountDownLatch(1)
        // Kind 9 runs the runnable and then counts the latch down to zero.
        PairRunnable(9, Runnable { ran.add(3) }, latch).run()
        assertEquals(0L, latch.count)
        assertEquals(3, ran.size)
    }
}
