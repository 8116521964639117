/*
 * Adapts one target object to many unrelated callback interfaces: each callback method casts
 * target to the type that method expects and forwards the call, or works on it directly. One
 * instance serves one role, chosen by the interface it is registered under and, where several uses
 * share a method, by kind. Only onRefresh, handle, onImpression, onSuccess,
 * onTouchExplorationStateChanged, then and run(Canvas) read kind; the other methods ignore it. The
 * class keeps no state beyond the two constructor values, and a target of the wrong type surfaces
 * as ClassCastException when the callback fires.
 */
package com.google.android.exoplayer2.trackselection

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import listeners.ItemActionListener
import playback.AnalyticsLogger
import codec.DecoderBuffer
import codec.OutputDecoder
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.ralrelor.fdownloadmusicfree2.ui.MainActivity
import com.ralrelor.fdownloadmusicfree2.ui.PlayerActivity
import com.ralrelor.fdownloadmusicfree2.ui.download.DownloadFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.ListFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumFragment
import com.chartboost.sdk.impl.b2_2
import com.google.android.ads.nativetemplates.NativeUtils
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.animation.AnimatableView
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.DropdownEndIcon
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.CrashlyticsWorker
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.vungle.ads.BannerView
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.ImpressionTracker
import com.vungle.ads.internal.platform.AndroidPlatform
import app.ui.binding.ActivityPlayerBinding
import databinding.ActivityMainBinding
import java.util.concurrent.CountDownLatch
import okhttp3.Call
import okhttp3.EventListener
import org.mozilla.javascript.Context
import org.mozilla.javascript.ContextAction
import org.mozilla.javascript.tools.shell.Global

// Adapter implementing many callback interfaces; [kind] selects the behaviour for shared methods.
class TargetCallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) :
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    AccessibilityViewCommand,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    AnimatableView.Listener,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    ImpressionTracker.ImpressionListener,
    OnSuccessListener<Any?>,
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    ContextAction<Any?>,
    ActivityResultCallback<Any?>,
    NavigationBarView.OnItemSelectedListener,
    NativeAd.OnNativeAdLoadedListener,
    SwipeRefreshLayout.OnRefreshListener,
    EventListener.Factory,
    TabLayoutMediator.TabConfigurationStrategy {

  /**
   * Expects an ActivityResult and a BaseActivity target; the finish broadcast goes out for every
   * result, while analytics refresh and data reload follow only a RESULT_OK result.
   */
  override fun onActivityResult(result: Any?) {
    val activityResult = result as ActivityResult
    val activity = target as BaseActivity<*>
    // Sent before the result code is checked, so listeners hear about the finished download even
    // when the result is cancelled.
    activity.sendBroadcast(Intent("ACTION_FINISH_DOWNLOAD"))
    if (activityResult.resultCode == Activity.RESULT_OK) {
      AnalyticsLogger.refresh()
      activity.refreshData()
    }
  }

  /**
   * Ignores kind; the cast fails with ClassCastException if input isn't a SessionEvent.
   */
  override fun apply(input: Any?): Any? {
    return EventGDTLogger.a(
        target as EventGDTLogger, input as SessionEvent
    )
  }

  override fun onRefresh() {
    // Only kinds 24 and 27 are matched; every other kind requires target to be an AlbumFragment.
    when (kind) {
      24 -> {
        val fragment = target as DownloadFragment
        fragment.reloadData()
        // After the reload the search box is emptied as well, a step the other two refresh targets
        // don't take.
        fragment.binding.editTextSearch.setText("")
      }
      27 -> {
        val fragment = target as ListFragment
        fragment.reloadData()
      }
      else -> {
        val fragment = target as AlbumFragment
        fragment.reloadData()
      }
    }
  }

  override fun create(call: Call): EventListener {
    // Every call shares the one listener.
    return target as EventListener
  }

  /**
   * Ignores target and kind; each call builds a RandomTrackSelection over the definition's group,
   * tracks and type with a fresh unseeded Random, so separate selections don't share a random
   * sequence.
   */
  override fun createAdaptiveTrackSelection(
      definition: ExoTrackSelection.Definition,
  ): ExoTrackSelection {
    return RandomTrackSelection(definition.group, definition.tracks, definition.type, java.util.Random())
  }

  /**
   * Kind 8 goes to the native-component proxy; every other kind requires target to be a
   * CrashlyticsRemoteConfigListener.
   */
  override fun handle(provider: Provider<Any?>) {
    when (kind) {
      8 -> CrashlyticsNativeComponentDeferredProxy.b(
          target as CrashlyticsNativeComponentDeferredProxy, provider
      )
      else -> RemoteConfigDeferredProxy.a(
          target as CrashlyticsRemoteConfigListener, provider
      )
    }
  }

  /**
   * Restarting target each time it ends makes it repeat.
   */
  override fun onAnimationEnd() {
    (target as Animator).start()
  }

  /**
   * Tab titles by position: 1 artist, 2 albums, 3 playlist, 4 genre; position 0 and any position
   * above 4 fall to songs, so position 5 would also read as songs.
   */
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val fragment: Fragment = target as LibraryFragment
    val title: String
    when (position) {
      1 -> title = fragment.getString(R.string.artist)
      2 -> title = fragment.getString(R.string.albums)
      3 -> title = fragment.getString(R.string.playlist)
      4 -> title = fragment.getString(R.string.genre)
      else -> title = fragment.getString(R.string.songs)
    }
    tab.setText(title)
  }

  /** The helper's own display listener: its refresh-rate timing follows the new display. */
  fun onDefaultDisplayChanged(display: Display?) {
    // Looks the method up by name on every call and opens its access before invoking it on target;
    // target must be a VideoFrameReleaseHelper or invoke throws, and a null display is passed
    // through unchanged.
    VideoFrameReleaseHelper::class.java.getDeclaredMethod("updateDefaultDisplayRefreshRateParams", Display::class.java)
        .apply { isAccessible = true }.invoke(target, display)
  }

  override fun onImpression(view: View?) {
    // Kinds 14 and 15 are matched; any other kind expects the banner view type in the last branch.
    when (kind) {
      14 -> BannerView.a(
          target as BannerView, view
      )
      15 -> com.vungle.ads.NativeAd.d(
          target as com.vungle.ads.NativeAd, view
      )
      else -> VungleBannerView.a(
          target as VungleBannerView, view
      )
    }
  }

  /**
   * Shows the ad container and hides the CD image before building the native template view for the
   * PlayerActivity target.
   */
  override fun onNativeAdLoaded(nativeAd: NativeAd) {
    val activity: BaseActivity<*> = target as PlayerActivity
    val adsContainer: View = activity.binding<ActivityPlayerBinding>().layoutAdsContainer
    adsContainer.visibility = View.VISIBLE
    val imageCd: View = activity.binding<ActivityPlayerBinding>().imageCd
    imageCd.visibility = View.GONE
    val templateView: TemplateView = NativeUtils.getNativeAd(activity, nativeAd, true)
    // Clearing the container before adding means a second loaded ad replaces the first instead of
    // stacking below it.
    activity.binding<ActivityPlayerBinding>().layoutAdsContainer.removeAllViews()
    activity.binding<ActivityPlayerBinding>().layoutAdsContainer.addView(templateView)
    activity.binding<ActivityPlayerBinding>().layoutAdsContainer.visibility = View.VISIBLE
  }

  /**
   * Maps the menu item to a page: download 1, library 2, setting 3, any other id 0.
   */
  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    val activity: BaseActivity<*> = target as MainActivity
    val itemId = item.itemId
    val page: Int
    if (itemId == R.id.item_download) {
      page = 1
    } else if (itemId == R.id.item_library) {
      page = 2
    } else if (itemId == R.id.item_setting) {
      page = 3
    } else {
      page = 0
    }
    // smoothScroll false jumps straight to the page with no swipe animation between distant pages.
    activity.binding<ActivityMainBinding>().viewpagerMain.setCurrentItem(page, false)
    val root: View = activity.binding<ActivityMainBinding>().layoutAds.root
    // The header (the banner above the pages) is only shown on the first and the settings page.
    root.visibility = if (page != 0 && page != 3) View.GONE else View.VISIBLE
    // Returning true marks the tapped item as selected in the navigation bar.
    return true
  }

  override fun onSuccess(result: Any?) {
    // Kind 17 expects an AppSetIdInfo result; every other kind forwards the raw result.
    when (kind) {
      17 -> AndroidPlatform.b(
          target as AndroidPlatform, result as AppSetIdInfo?
      )
      else -> b2_2.a(
          target as ItemActionListener, result
      )
    }
  }

  override fun onTouchExplorationStateChanged(enabled: Boolean) {
    when (kind) {
      // Kind 5 forwards the new touch-exploration state to the SearchBar; any other kind expects a
      // DropdownEndIcon target.
      5 -> SearchBar.p(
          target as SearchBar, enabled
      )
      else -> {
        val delegate = target as DropdownEndIcon
        val textView: TextView? = delegate.autoCompleteTextView
        // inputType 0 is InputType.TYPE_NULL, a non-editable field; only then is the end
        // icon's accessibility importance changed.
        if (textView != null && textView.inputType == 0) {
          // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES, so the end icon is hidden from accessibility
          // while touch exploration is on.
          val importance = if (enabled) 2 else 1
          delegate.endIcon.setImportantForAccessibility(importance)
        }
      }
    }
  }

  override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
    // Ignores kind and the command arguments; the helper's boolean result is returned as the
    // command's handled flag.
    return BottomSheetDragHandleView.c(
        target as BottomSheetDragHandleView, view
    )
  }

  /**
   * Ignores kind; the buffer must also be a DecoderBuffer, otherwise the cast fails before the
   * decoder sees it.
   */
  override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer) {
    (target as OutputDecoder).releaseOutputBuffer(outputBuffer as DecoderBuffer)
  }

  override fun run(context: Context): Any? {
    (target as Global).init(context)
    return null
  }

  override fun then(task: Task<Any?>): Any? {
    // Kinds 9 and 11 are matched; every other kind requires target to be a CountDownLatch.
    when (kind) {
      9 -> return CrashlyticsWorker.d(
          target as Runnable, task
      )
      11 -> return SessionReportingCoordinator.b(
          target as SessionReportingCoordinator, task
      )
      else -> return Utils.b(
          target as CountDownLatch, task
      )
    }
  }

  fun run(canvas: Canvas) {
    // Kind 3 draws through the maskable layout; every other kind requires target to be a NavigationView.
    when (kind) {
      3 -> MaskableFrameLayout.b(
          target as MaskableFrameLayout, canvas
      )
      else -> (target as NavigationView).draw(canvas)
    }
  }
}
