package app.dispatch2

import android.app.Activity
import android.os.HandlerThread
import androidx.lifecycle.AppLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.core.app.ActivityCompat
import app.dispatch.callPrivate
import app.util.StreamUtils
import com.airbnb.lottie.FinishedAnimationTask
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.PlaybackThreadTask
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.PreacquiredSessionReference
import com.google.android.exoplayer2.mediacodec.FlushingCodecCallback
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadServiceTask
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.search.SearchBar
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.ClearTextEndIcon
import com.google.android.material.textfield.DropdownEndIcon
import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.util.concurrent.FollowUpStep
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
                val lifecycleOwner = target as AppLifecycleOwner
                // ON_PAUSE is sent only when resumedCounter is zero. ON_STOP needs pauseSent to be set
                // as well as startedCounter to be zero, so stop never comes before pause.
                if (lifecycleOwner.resumedCounter == 0) {
                    lifecycleOwner.pauseSent = true
                    lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.stopSent = true
                }
            }
            4 -> (target as HandlerThread).quit()
            5 -> StreamUtils.closeQuietly(target as InputStream)
            6 -> StreamUtils.closeQuietly(target as ZipInputStream)
            7 -> (target as FinishedAnimationTask).notifyListeners()
            8 -> WorkInitializer.b(target as WorkInitializer)
            9 -> (target as PlaybackThreadTask).execute()
            10 -> target.callPrivate(DefaultAnalyticsCollector::class.java, "releaseInternal")
            11 -> {
                val handler = target as PreacquiredSessionReference
                // The isReleased flag makes a second run a no-op, so the release happens at most once.
                if (!handler.isReleased) {
                    handler.session?.release(handler.eventDispatcher)
                    handler.manager.preacquiredSessionReferences.remove(handler)
                    handler.isReleased = true
                }
            }
            12 -> (target as DrmSession).release(null)
            13 -> {
                val callback = target as FlushingCodecCallback
                // pendingFlushCount is decremented under the lock. At exactly zero flushInternal() runs;
                // below zero an IllegalStateException is stored in internalException rather than
                // thrown. When shutDown is set, nothing changes.
                synchronized(callback.lock) {
                    if (!callback.shutDown) {
                        callback.pendingFlushCount--
                        if (callback.pendingFlushCount <= 0) {
                            if (callback.pendingFlushCount < 0) {
                                val illegal = IllegalStateException()
                                synchronized(callback.lock) { callback.internalException = illegal }
                            } else {
                                callback.flushInternal()
                            }
                        }
                    }
                }
            }
            14 -> target.callPrivate(DownloadHelper::class.java, "lambda\$onMediaPrepared\$4")
            15 -> (target as DownloadServiceTask).execute()
            16 -> (target as StreamPreparedCallback).onPrepared()
            17 -> target.callPrivate(DefaultTimeBar::class.java, "stopScrubbing", false)
            18 -> target.callPrivate(StyledPlayerControlView::class.java, "updateProgress")
            19 -> target.callPrivate(SphericalGLSurfaceView::class.java, "lambda\$onDetachedFromWindow\$0")
            20 -> CarouselLayoutManager.d(target as CarouselLayoutManager)
            21 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            22 -> SearchBar.q(target as SearchBar)
            23 -> {
                val settleTask = target as SideSheetBehavior.StateSettlingTracker
                settleTask.isContinueSettlingRunnablePosted = false
                val behavior = settleTask.behavior
                // While the drag helper still reports true, continueSettlingToState() is called again
                // with the target state. Otherwise a state of 2 is replaced by that target.
                if (behavior.viewDragHelper != null && behavior.viewDragHelper!!.continueSettling(true)) {
                    settleTask.continueSettlingToState(settleTask.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(settleTask.targetState)
                }
            }
            24 -> (target as ClearTextEndIcon).setEndIconVisible(true)
            25 -> {
                val delegate = target as DropdownEndIcon
                // Read once so the icon and dropdownPopupDirty receive the same value.
                val showing = delegate.autoCompleteTextView.isPopupShowing
                delegate.setEndIconChecked(showing)
                delegate.dropdownPopupDirty = showing
            }
            // The field is measured again once its end icon changed size.
            26 -> (target as TextInputLayout).editText?.requestLayout()
            27 -> {
                val task = target as FollowUpStep
                try {
                    // Waits for future without being interrupted. Any failure of future is ignored,
                    // and step still runs.
                    Uninterruptibles.getUninterruptibly(task.future)
                } catch (ignored: Throwable) {
                }
                task.step.execute()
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
