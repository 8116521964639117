package app.dispatch2

import android.app.Activity
import android.os.HandlerThread
import androidx.lifecycle.F_2
import androidx.lifecycle.Lifecycle
import androidx.core.app.ActivityCompat
import app.dispatch.callPrivate
import app.util.StreamUtils
import com.airbnb.lottie.G_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.J0_2
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.h_2
import com.google.android.exoplayer2.mediacodec.g_2
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.q_2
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
                // Recreates the activity; on API 26 and 27 it is relaunched through ActivityThread
                // via reflection, and a finishing activity is left alone.
                ActivityCompat.recreate(target as Activity)
            }

            1 -> FirebaseInstallations.d(target as FirebaseInstallations)
            2 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)
            3 -> {
                val lifecycleOwner = target as F_2
                // ON_PAUSE is sent only when t is zero. ON_STOP needs u to be set as well as n to
                // be zero, so stop never comes before pause.
                if (lifecycleOwner.t == 0) {
                    lifecycleOwner.u = true
                    lifecycleOwner.x.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycleOwner.n == 0 && lifecycleOwner.u) {
                    lifecycleOwner.x.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.v = true
                }
            }
            4 -> (target as HandlerThread).quit()
            5 -> StreamUtils.closeQuietly(target as InputStream)
            6 -> StreamUtils.closeQuietly(target as ZipInputStream)
            7 -> (target as G_2).c()
            8 -> WorkInitializer.b(target as WorkInitializer)
            9 -> (target as J0_2).d()
            10 -> target.callPrivate(DefaultAnalyticsCollector::class.java, "releaseInternal")
            11 -> {
                val handler = target as h_2
                // The u flag makes a second run a no-op, so the release happens at most once.
                if (!handler.u) {
                    handler.t?.release(handler.n)
                    handler.v.preacquiredSessionReferences.remove(handler)
                    handler.u = true
                }
            }
            12 -> (target as DrmSession).release(null)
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
            14 -> target.callPrivate(DownloadHelper::class.java, "lambda\$onMediaPrepared\$4")
            15 -> (target as q_2).a()
            16 -> (target as StreamPreparedCallback).onPrepared()
            17 -> target.callPrivate(DefaultTimeBar::class.java, "stopScrubbing", false)
            18 -> target.callPrivate(StyledPlayerControlView::class.java, "updateProgress")
            19 -> target.callPrivate(SphericalGLSurfaceView::class.java, "lambda\$onDetachedFromWindow\$0")
            20 -> CarouselLayoutManager.d(target as CarouselLayoutManager)
            21 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            22 -> SearchBar.q(target as SearchBar)
            23 -> {
                val settleTask = target as j
                settleTask.b = false
                val behavior = settleTask.d
                // While the drag helper still reports true, a() is called again with the target
                // state. Otherwise a state of 2 is replaced by that target.
                if (behavior.viewDragHelper != null && behavior.viewDragHelper!!.continueSettling(true)) {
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
            // The field is measured again once its end icon changed size.
            26 -> (target as TextInputLayout).editText?.requestLayout()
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

/** Told when a media stream's tracks are known (the HLS sample-stream callback, which ExoPlayer keeps package-private). */
fun interface StreamPreparedCallback {
    fun onPrepared()
}
