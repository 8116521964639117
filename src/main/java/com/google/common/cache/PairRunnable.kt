/*
 * Runs one deferred action, chosen by kind, on the pair first and second. Kind 0 hands a removal
 * notification to its listener, and kind 2 renames the current thread around a task. Kinds 6 to 8
 * wrap a runnable or callable with a thread priority, a future's completion or a permit release.
 * Kind 27 hooks back handling into an activity's lifecycle, and kind 28 logs a fragment policy
 * violation and then rethrows it. Every other kind passes the pair to the static method named in
 * its branch.
 */
package com.google.common.cache

import android.content.Context
import android.os.StrictMode
import android.util.Log
import android.webkit.WebView
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.fragment.app.strictmode.Violation
import callback.Callback
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.StartError
import com.chartboost.sdk.impl.qa
import com.google.common.base.Supplier
import com.google.common.collect.ImmutableCollection
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.ironsource.environment.thread.IronSourceThreadManager
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.UnityAdsSDK
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.ConfigManager
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.AdLoaderCallback
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.ActivityManager
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

/**
 * One Runnable covers many deferred two-argument calls. first and second are cast only inside run,
 * so a mismatched pair fails with ClassCastException when run, not when built.
 */
class PairRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {

    /**
     * Any kind outside 0 to 28, negative ones included, reaches the last branch, which casts the
     * pair to StartCallback and StartError, so an unknown kind only shows up as a failed cast
     * there.
     */
    override fun run() {
        when (kind) {
            // Because of erasure the casts check only the raw RemovalListener and
            // RemovalNotification types, so a listener for other key or value types gets through
            // here and can fail later inside onRemoval.
            0 -> @Suppress("UNCHECKED_CAST") (first as RemovalListener<Any?, Any?>).onRemoval(second as RemovalNotification<Any?, Any?>)
            // The collection is passed through as given, but AggregatingFuture's
            // decrementCountAndMaybeComplete never reads it and only counts down.
            1 -> (first as com.google.common.util.concurrent.AggregatingFuture).decrementCountAndMaybeComplete(second as ImmutableCollection<*>)
            2 -> {
                // Runs the task under the supplied thread name, then puts the old name back.
                val thread = Thread.currentThread()
                // The old name is read before the rename, so the finally block can restore it even
                // when the task throws; without that, the thread would keep the task's name for
                // whatever runs on it next.
                val oldName = thread.name
                // A null or non-String result from the supplier throws here, before the task runs,
                // and the thread keeps its old name.
                thread.name = (first as Supplier<*>).get() as String
                try { (second as Runnable).run() } finally { thread.name = oldName }
            }
            3 -> ComponentRuntime.b(
                first as com.google.firebase.components.LazySet,
                second as Provider<*>,
            )
            4  -> ComponentRuntime.d((first as com.google.firebase.components.OptionalProvider), second as Provider<*>)
            5  -> {
                // The handler is the key of the map entry, and the entry's value is not used.
                @Suppress("UNCHECKED_CAST")
                ((first as Map.Entry<*, *>).key as EventHandler<Any?>)
                    .handle(second as Event<Any?>)
            }
            6 -> {
                val config = first as com.google.firebase.concurrent.CustomThreadFactory
                // The priority and the optional StrictMode policy are set on the current thread
                // before the wrapped runnable, so it runs under them. A null policy leaves the
                // thread's existing policy in place.
                android.os.Process.setThreadPriority(config.priority)
                val policy = config.policy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (second as Runnable).run()
            }
            7 -> {
                val callable = first as Callable<*>
                val holder = second as androidx.appcompat.view.menu.ObjectHolder
                // An Exception from the callable goes to setException instead of propagating, and only
                // a successful result reaches set. Throwables that are not Exceptions still propagate.
                try {
                    // holder.value is read only after the callable returns, so it has to be set by
                    // then; the catch block reads it again on failure.
                    val r = callable.call()
                    (holder.value as com.google.firebase.concurrent.DelegatingScheduledFuture).set(r)
                } catch (e: Exception) {
                    (holder.value as com.google.firebase.concurrent.DelegatingScheduledFuture).setException(e)
                }
            }
            8  -> {
                // This branch takes no permit itself and only releases one.
                val runnable = second as Runnable
                val executor = first as com.google.firebase.concurrent.LimitedConcurrencyExecutor
                val semaphore: Semaphore = executor.semaphore
                // The release happens in finally, so a task that throws still gives back its
                // permit, and maybeEnqueueNext runs only after the permit is free again.
                try {
                    runnable.run()
                } finally {
                    semaphore.release()
                    executor.maybeEnqueueNext()
                }
            }
            // Kinds 9 to 26 cast first and second to the parameter types of the named static
            // method and pass them in that order, with no other work.
            9 -> IronSourceThreadManager.b(first as Runnable, second as CountDownLatch)
            10 -> com.ironsource.sdk.controller.v_2.i(
                first as com.ironsource.sdk.controller.v_2,
                second as String
            )
            11 -> UnityAdsSDK.a(first as IUnityAdsTokenListener, second as String)
            12 -> BiddingBaseManager.a(
                first as BiddingBaseManager,
                second as BiddingSignals
            )
            13 -> BiddingBaseManager.b(first as BiddingBaseManager, second as String)
            14 -> ShowOperationState.b(
                first as ShowOperationState,
                second as String)
            15 -> ShowOperationState.d(
                first as ShowOperationState,
                second as UnityAds.UnityAdsShowCompletionState
            )
            16 -> `BannerAdImpl$adPlayCallback$1`.e(
                first as BannerAdImpl,
                second as VungleError
            )
            17 -> ConfigManager.b(first as Context, second as String)
            18 -> VungleInitializer.d(
                first as VungleInitializer,
                second as InitializationListener
            )
            19 -> VungleInitializer.c(
                first as InitializationListener,
                second as VungleError
            )
            20 -> BaseAdLoader.a(first as BaseAdLoader, second as AdLoaderCallback)
            21 -> `BaseAdLoader$assetDownloadListener$1`.b(
                first as BaseAdLoader,
                second as DownloadRequest
            )
            22 -> TpatSender.a(first as TpatSender, second as String)
            23 -> AndroidPlatform.a(first as AndroidPlatform, second as Callback)
            24 -> UnclosedAdDetector.c(first as UnclosedAdDetector, second as String)
            25 -> VungleWebClient.b(first as VungleWebClient, second as WebView)
            26 -> ActivityManager.b(first as Context, second as ActivityManager)
            27 -> {
                val activity = first as ComponentActivity
                // This branch only adds an observer; the back callback is registered later, when
                // the lifecycle reports ON_CREATE, and an activity past that event when this runs
                // gets no callback.
                val dispatcher = second as OnBackPressedDispatcher
                // On API 33 and up the platform's back gesture goes to the dispatcher once the activity is created.
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Priority 0 is the platform's default callback priority, and each back
                        // gesture then calls onBackPressed on the dispatcher.
                        activity.onBackInvokedDispatcher.registerOnBackInvokedCallback(0) { dispatcher.onBackPressed() }
                    }
                })
            }
            28 -> {
                // second is cast before first, so a non-Violation second throws before first is
                // looked at and before anything is logged.
                val violation = second as Violation
                // first is cast to String before concatenation, so a non-String first throws
                // before anything is logged.
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in "
                            + first as String,
                    violation)
                // After logging, the violation is rethrown on this thread, so run always ends with
                // this exception.
                throw violation
            }
            else -> qa.a(first as StartCallback, second as StartError)
        }
    }
}
