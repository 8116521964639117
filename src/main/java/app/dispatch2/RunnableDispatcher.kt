package app.dispatch2

import android.app.Activity
import android.os.Build
import android.os.HandlerThread
import androidx.lifecycle.F_2
import androidx.lifecycle.Lifecycle
import app.tasks.SwitchTask
import app.util.StreamUtils
import com.airbnb.lottie.G_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.J0_2
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.drm.d_2
import com.google.android.exoplayer2.drm.h_2
import com.google.android.exoplayer2.mediacodec.g_2
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.q_2
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.search.SearchBar
import com.google.android.material.sidesheet.j
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.i_2
import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.util.concurrent.Y0_2
import com.google.firebase.installations.FirebaseInstallations
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import java.util.zip.ZipInputStream

/**
 * Runs one of several unrelated actions chosen by kind. The target must be the type that kind
 * casts to, or run throws ClassCastException. Any kind outside 0..28 goes to BiddingBaseManager.
 */
class RunnableDispatcher(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Recreates the activity; on API 26 and 27 it is relaunched through ActivityThread via reflection.
                val activity = target as Activity
                // A finishing activity is left alone, so a screen that is going away is not
                // restarted.
                if (activity.isFinishing) return
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 28) {
                    activity.recreate()
                    return
                }
                val isOreo = sdk == 26 || sdk == 27
                val recreateMethod = ActivityRecreator.recreateMethod
                // The reflective path needs at least one session holder, and on API 26 and 27 it
                // also needs the looked-up method. Otherwise a plain recreate runs.
                if ((!isOreo || recreateMethod != null) &&
                    (ActivityRecreator.sessionHolderA != null || ActivityRecreator.sessionHolderB != null)
                ) {
                    try {
                        // The token and the instance must both be non-null. If either is missing,
                        // or any reflective call throws, control falls through to the plain
                        // recreate below.
                        val savedToken = ActivityRecreator.tokenField.get(activity)
                        if (savedToken != null) {
                            val instance = ActivityRecreator.instanceField.get(activity)
                            if (instance != null) {
                                val application = activity.application
                                // Registered and posted before the relaunch, so both are in place
                                // when it runs.
                                val hook = ActivityLifecycleHook(activity)
                                application.registerActivityLifecycleCallbacks(hook)
                                ActivityRecreator.handler.post(SwitchTask(1, hook, savedToken))
                                try {
                                    if (isOreo) {
                                        // The nine arguments follow the reflected method's
                                        // parameter list. Only the token carries a value; the rest
                                        // are null, 0 or false.
                                        recreateMethod!!.invoke(instance, savedToken, null, null, 0, false, null, null, false, false)
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // Posted in finally, so the second task is queued even if the
                                    // relaunch throws. That exception then reaches the outer catch
                                    // and a plain recreate follows.
                                    ActivityRecreator.handler.post(SwitchTask(2, application, hook))
                                }
                                return
                            }
                        }
                    } catch (ignored: Throwable) {
                    }
                }
                activity.recreate()
            }

            1 -> FirebaseInstallations.d(target as FirebaseInstallations)
            2 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)
            3 -> {
                val obj = target as F_2
                // ON_PAUSE is sent only when t is zero. ON_STOP needs u to be set as well as n to
                // be zero, so stop never comes before pause.
                if (obj.t == 0) {
                    obj.u = true
                    obj.x.e(Lifecycle.Event.ON_PAUSE)
                }
                if (obj.n == 0 && obj.u) {
                    obj.x.e(Lifecycle.Event.ON_STOP)
                    obj.v = true
                }
            }
            4 -> (target as HandlerThread).quit()
            5 -> StreamUtils.closeQuietly(target as InputStream)
            6 -> StreamUtils.closeQuietly(target as ZipInputStream)
            7 -> (target as G_2).c()
            8 -> WorkInitializer.b(target as WorkInitializer)
            9 -> (target as J0_2).d()
            10 -> DefaultAnalyticsCollector.j0(target as DefaultAnalyticsCollector)
            11 -> {
                val handler = target as h_2
                // The u flag makes a second run a no-op, so the release happens at most once.
                if (!handler.u) {
                    handler.t?.release(handler.n)
                    handler.v.preacquiredSessionReferences.remove(handler)
                    handler.u = true
                }
            }
            12 -> (target as d_2).release(null)
            13 -> {
                val callback = target as g_2
                // k is decremented under the lock on a. At exactly zero a() runs; below zero an
                // IllegalStateException is stored in m rather than thrown. When l is set, nothing
                // changes.
                synchronized(callback.a) {
                    if (!callback.l) {
                        callback.k--
                        if (callback.k <= 0) {
                            if (callback.k < 0) {
                                val illegal = IllegalStateException()
                                synchronized(callback.a) { callback.m = illegal }
                            } else {
                                callback.a()
                            }
                        }
                    }
                }
            }
            14 -> DownloadHelper.g(target as DownloadHelper)
            15 -> (target as q_2).a()
            16 -> (target as HlsSampleStreamWrapper.Callback).onPrepared()
            17 -> DefaultTimeBar.b(target as DefaultTimeBar)
            18 -> StyledPlayerControlView.a(target as StyledPlayerControlView)
            19 -> SphericalGLSurfaceView.a(target as SphericalGLSurfaceView)
            20 -> CarouselLayoutManager.d(target as CarouselLayoutManager)
            21 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            22 -> SearchBar.q(target as SearchBar)
            23 -> {
                val settleTask = target as j
                settleTask.b = false
                val behavior = settleTask.d
                // While the drag helper still reports true, a() is called again with the target
                // state. Otherwise a state of 2 is replaced by that target.
                if (behavior.viewDragHelper != null && behavior.viewDragHelper.h()) {
                    settleTask.a(settleTask.a)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(settleTask.a)
                }
            }
            24 -> (target as c_2).t(true)
            25 -> {
                val delegate = target as i_2
                // Read once so t and m receive the same value.
                val showing = delegate.h.isPopupShowing
                delegate.t(showing)
                delegate.m = showing
            }
            26 -> TextInputLayout.a(target as TextInputLayout)
            27 -> {
                val task = target as Y0_2
                try {
                    // Waits for v without being interrupted. Any failure of v is ignored, and t
                    // still runs.
                    Uninterruptibles.getUninterruptibly(task.v)
                } catch (ignored: Throwable) {
                }
                task.t.execute()
            }
            28 -> IronSourceThreadManager.c(target as CountDownLatch)
            else -> BiddingBaseManager.c(target as BiddingBaseManager)
        }
    }
}
