/*
 * TargetCallbackAdapter wraps a target object with a kind number. When its caller invokes one of
 * its interface methods, it runs the behaviour for that target and kind. Each test builds real
 * library, SDK or app objects and either hands the adapter to whatever calls it or calls the
 * method itself, then checks the target's state. Callers include a task continuation or listener,
 * an OkHttp call, a decoder buffer, Rhino's context factory and an activity result. Work posted to
 * the main looper is run before asserting. The app tests first install a device host as the music
 * service and, where lists are counted, seed songs.
 */
package com.google.android.exoplayer2.trackselection

import ads.ConfigFlags
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Environment
import android.os.Looper
import android.text.InputType
import android.view.Display
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ads.ConfigLoader
import app.dispatch.privateField
import codec.DecoderBuffer
import codec.OutputDecoder
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.appset.AppSet
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.DropdownEndIcon
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.ralrelor.fdownloadmusicfree2.ui.MainActivity
import com.ralrelor.fdownloadmusicfree2.ui.PlayerActivity
import com.ralrelor.fdownloadmusicfree2.ui.download.DownloadFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.ListFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumFragment
import com.vungle.ads.BannerView
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.platform.AndroidPlatform
import host.DeviceHost
import java.io.File
import java.util.concurrent.CountDownLatch
import listeners.ItemActionListener
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.javascript.ContextFactory
import org.mozilla.javascript.tools.shell.Global
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playback.AnalyticsLogger

/** TargetCallbackAdapter's kinds (library, ad-SDK and app ones) compute what their code says when their caller calls them. */
@RunWith(RobolectricTestRunner::class)
class TargetCallbackAdapterKindsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun sdkKindsHandTheirResultToTheStandIns() {
        val seen = mutableListOf<Any?>()
        // Kind 8 passes the produced value "native" to the proxy, which later reads it back as its
        // component.
        val proxy = CrashlyticsNativeComponentDeferredProxy().also { TargetCallbackAdapter(it, 8).handle { "native" } }
        // Kind 0 with a remote-config listener passes the produced value straight to
        // onRemoteConfigProvided.
        TargetCallbackAdapter(object : CrashlyticsRemoteConfigListener { override fun onRemoteConfigProvided(remoteConfig: Any?) { seen.add(remoteConfig) } }, 0).handle { "config" }
        val done = Tasks.forResult<Any?>("r")
        // A continuation on a completed task runs the wrapped Runnable.
        done.continueWith(TargetCallbackAdapter(Runnable { seen.add("worker") }, 9))
        // On a failed task, kind 11 with the coordinator produces false as the continuation's
        // result, and that result is appended to seen.
        seen.add(Tasks.forException<Any?>(Exception()).continueWith(TargetCallbackAdapter(SessionReportingCoordinator(), 11)).result)
        // Kind 0 with a latch counts it down once the task completes; the count of 0 is checked
        // below.
        val latch = CountDownLatch(1).also { done.continueWith(TargetCallbackAdapter(it, 0)) }
        // BannerView uses kind 14 and VungleBannerView uses kind 0. Each records exactly one
        // impression.
        val banners = listOf(BannerView(app), VungleBannerView(app)).onEach { TargetCallbackAdapter(it, if (it is VungleBannerView) 0 else 14).onImpression(null) }
        val nativeAd = com.vungle.ads.NativeAd(app).also { TargetCallbackAdapter(it, 15).onImpression(null) }
        val platform = AndroidPlatform()
        // Kind 17 copies the app set id from the success result into the platform.
        AppSet.getClient(app).appSetIdInfo.addOnSuccessListener(TargetCallbackAdapter(platform, 17))
        // Kind 0 with an item action listener hands it the success value "started".
        Tasks.forResult<Any?>("started").addOnSuccessListener(TargetCallbackAdapter(ItemActionListener { seen.add(it) }, 0))
        // Runs pending main-looper work so that every continuation and listener above has run
        // before seen is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The order of seen is the order in which the callbacks ran, not the order of the lines
        // above.
        assertEquals(listOf("config", "worker", false, "started"), seen)
        assertEquals(listOf("native", 0L, 1, 1, 1), listOf(proxy.component, latch.count, banners[0].impressions, banners[1].impressions, nativeAd.impressions))
        assertEquals(AppSet.getClient(app).appSetIdInfo.result.id, platform.appSetId)
        // Kind 0 with the GDT logger turns a session event into the bytes of that event's
        // toString.
        assertEquals(SessionEvent("start", "s1").toString(), String(TargetCallbackAdapter(EventGDTLogger(), 0).apply(SessionEvent("start", "s1")) as ByteArray))
    }

    @Test
    fun libraryKindsBuildTheirObjectsAndRunTheirActions() {
        // One group of three formats with ids 1, 2 and 3.
        val group = TrackGroup(*(1..3).map { Format.Builder().setId(it.toString()).build() }.toTypedArray())
        // With a null target, kind 0 acts as the factory. A definition with two track indices
        // becomes a RandomTrackSelection, and one with a single index becomes a
        // FixedTrackSelection.
        val selections = TrackSelectionUtil.createTrackSelectionsForDefinitions(
            arrayOf(ExoTrackSelection.Definition(group, 0, 2), ExoTrackSelection.Definition(group, 1)), TargetCallbackAdapter(null, 0))
        assertTrue(selections[0] is RandomTrackSelection && selections[1] is FixedTrackSelection)
        // The random selection keeps the given indices 0 and 2 in their order.
        assertEquals(listOf(0, 2), (0 until selections[0]!!.length()).map { selections[0]!!.getIndexInTrackGroup(it) })
        val listener = object : EventListener() {}
        // As an OkHttp event-listener factory, kind 0 returns its own listener for any call.
        assertSame(listener, TargetCallbackAdapter(listener, 0).create(OkHttpClient().newCall(Request.Builder().url("https://api.example/").build())))
        val released = mutableListOf<DecoderBuffer>()
        @Suppress("UNCHECKED_CAST")
        val buffer = DecoderBuffer(TargetCallbackAdapter(object : OutputDecoder { override fun releaseOutputBuffer(buffer: DecoderBuffer) { released.add(buffer) } }, 0) as DecoderOutputBuffer.Owner<DecoderBuffer>)
        // Releasing the buffer goes through the adapter, which calls the decoder's
        // releaseOutputBuffer with this same buffer.
        buffer.release()
        assertEquals(listOf(buffer), released)
        val global = Global()
        // ContextFactory.call runs the adapter as its context action, which initialises the Global
        // so that it defines print.
        ContextFactory.getGlobal().call(TargetCallbackAdapter(global, 0))
        assertTrue(global.has("print", global))
        // onAnimationEnd for kind 0 starts the animator again.
        val animator = ValueAnimator.ofInt(0, 1).also { TargetCallbackAdapter(it, 0).onAnimationEnd() }
        assertTrue(animator.isStarted)
        val helper = VideoFrameReleaseHelper(app)
        val display = (app.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)
        // Reports the default display and then null, reading the private vsyncDurationNs field
        // after each call.
        val vsync = listOf(display, null).map { TargetCallbackAdapter(helper, 0).onDefaultDisplayChanged(it); helper.privateField(VideoFrameReleaseHelper::class.java, "vsyncDurationNs") }
        // With a display, the duration is nanoseconds per second divided by the refresh rate,
        // truncated to a long. With null, it is reset to TIME_UNSET.
        assertEquals(listOf((C.NANOS_PER_SECOND / display.refreshRate.toDouble()).toLong(), C.TIME_UNSET), vsync)
    }

    @Test
    fun accessibilityKindsFollowTouchExplorationAndExpandTheSheet() {
        // Kind 5 makes the search bar focusable in touch mode once touch exploration is turned on.
        val bar = SearchBar(app).also { TargetCallbackAdapter(it, 5).onTouchExplorationStateChanged(true) }
        assertTrue(bar.isFocusableInTouchMode)
        // Helper that builds the end icon for an input type, passes it the exploration state, and
        // returns the icon's accessibility importance.
        fun importance(inputType: Int, enabled: Boolean) = DropdownEndIcon(AutoCompleteTextView(app).apply { this.inputType = inputType }, View(app))
            .also { TargetCallbackAdapter(it, 0).onTouchExplorationStateChanged(enabled) }.endIcon.importantForAccessibility
        // A TYPE_NULL input hides the icon from accessibility while exploration is on and exposes
        // it while exploration is off. A text input stays at AUTO.
        assertEquals(listOf(View.IMPORTANT_FOR_ACCESSIBILITY_NO, View.IMPORTANT_FOR_ACCESSIBILITY_YES, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO),
            listOf(importance(InputType.TYPE_NULL, true), importance(InputType.TYPE_NULL, false), importance(InputType.TYPE_CLASS_TEXT, true)))
        val handle = BottomSheetDragHandleView(app)
        // The sheet starts collapsed so that perform has a state to change.
        handle.behavior = BottomSheetBehavior<View>().apply { state = BottomSheetBehavior.STATE_COLLAPSED }
        // perform reports the action as handled and moves the collapsed sheet to expanded.
        assertTrue(TargetCallbackAdapter(handle, 0).perform(handle, null))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, handle.behavior!!.state)
    }

    /**
     * The binding factory wraps a new View as the root. refreshData only counts its calls.
     */
    class ResultActivity : BaseActivity<ViewBinding>({ ViewBinding { View(it.context) } }) {
        var refreshed = 0
        override fun refreshData() { refreshed++ }
    }

    @Test
    fun activityResultAnnouncesTheFinishedDownloadAndRefreshesOnlyWhenOk() {
        // Sets the shared music service to the installed device host before the activity is built.
        AnalyticsLogger.musicService = DeviceHost.install()
        val activity = Robolectric.buildActivity(ResultActivity::class.java).get()
        // Broadcasts sent while the activity was built are cleared, so only the two results'
        // broadcasts are counted.
        shadowOf(app).clearBroadcastIntents()
        // Cancelled first, then OK. Both results announce a finished download.
        for (code in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) TargetCallbackAdapter(activity, 0).onActivityResult(ActivityResult(code, null))
        // Only the OK result has the player announce its song again (AnalyticsLogger.refresh).
        assertEquals(listOf("ACTION_FINISH_DOWNLOAD", "ACTION_FINISH_DOWNLOAD", "com.android.music.metachanged", "com.muiscdownloadv3.metachanged"),
            shadowOf(app).broadcastIntents.map { it.action })
        // Only the OK result calls refreshData.
        assertEquals(1, activity.refreshed)
    }

    private fun waitUntil(done: () -> Boolean) {
        // Polls up to 500 times. Each round runs pending main-looper work and returns once done()
        // is true; otherwise it sleeps 10 ms. After about 5 s of sleeping it fails with "timed
        // out".
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        error("timed out")
    }

    @Test
    fun appKindsSwitchMainPagesTitleLibraryTabsAndShowThePlayersAd() {
        AnalyticsLogger.musicService = DeviceHost.install()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selects settings, download, library and home in turn, recording the page index and the
        // ad strip's visibility after each.
        val pages = listOf(R.id.item_setting, R.id.item_download, R.id.item_library, R.id.item_home).map {
            main.binding.bottomSheetMain.selectedItemId = it
            main.binding.viewpagerMain.currentItem to main.binding.layoutAds.root.visibility
        }
        // Settings maps to page 3 and home to page 0, both with ads visible. Download maps to page
        // 1 and library to page 2, both with ads hidden.
        assertEquals(listOf(3 to View.VISIBLE, 1 to View.GONE, 2 to View.GONE, 0 to View.VISIBLE), pages)
        // Lets the library fragment finish setting up before its tabs are read.
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single().binding.tabLayoutLibrary
        // Five tabs, in the order songs, artist, albums, playlist, genre.
        assertEquals(listOf(R.string.songs, R.string.artist, R.string.albums, R.string.playlist, R.string.genre).map(app::getString),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Turns on both ad flags for the player. The finally block restores the defaults so other
        // tests are unaffected.
        ConfigLoader.settings = ConfigFlags().apply { movieAds = true; admobAds = true }
        try {
            val player = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val container = player.binding.layoutAdsContainer
            // The ad container is shown holding one child, and the CD image is hidden.
            assertEquals(listOf(View.VISIBLE, 1, View.GONE), listOf(container.visibility, container.childCount, player.binding.imageCd.visibility))
            assertTrue(container.getChildAt(0) is TemplateView)
        } finally {
            ConfigLoader.settings = ConfigFlags()
        }
    }

    @Test
    fun refreshKindsReloadTheirPagesAndTheDownloadsClearTheirFilter() {
        AnalyticsLogger.musicService = DeviceHost.install()
        // Seeds the device with songs. The counts below expect 4 songs, 3 albums and 4 downloads.
        DeviceHost.addSongs()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val songs = ListFragment()
        val albums = AlbumFragment()
        val downloads = DownloadFragment()
        // commitNow attaches each page immediately, so their adapters exist before the counts are
        // read.
        for (page in listOf(songs, albums, downloads)) host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val counts = { listOf(songs.adapter.items.size, albums.adapter.items.size, downloads.adapter.items.size) }
        waitUntil { counts() == listOf(4, 3, 4) }
        // Enters a search filter; the downloads refresh must clear it.
        downloads.binding.editTextSearch.setText("zz")
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MusicDownload")
        // Adds one new song, on a new album, to the download folder. After a reload, each list
        // should grow by one.
        DeviceHost.writeSong(File(dir, "dusk.wav"), "Dusk", "Cy Ray", "Dusk", "Folk", 1)
        // Kinds 27, 25 and 24 refresh the songs, albums and downloads pages respectively.
        TargetCallbackAdapter(songs, 27).onRefresh()
        TargetCallbackAdapter(albums, 25).onRefresh()
        TargetCallbackAdapter(downloads, 24).onRefresh()
        // Waits until each page has reloaded and shows the new song: 5 songs, 4 albums and 5
        // downloads.
        waitUntil { counts() == listOf(5, 4, 5) }
        assertEquals("", downloads.binding.editTextSearch.text.toString())
    }
}
