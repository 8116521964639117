/*
 * Drives MainActivity under Robolectric with native graphics, so that screens can be saved as
 * images through Screens. setUp installs a device host with songs and resets the shared ad, config
 * and playback-connection state held in static fields, because that state outlives each activity.
 * The tests cover what startup launches and asks for, paging through the bottom navigation, the
 * back-press exit sheet with and without a native ad, the mini player, and whether recreating the
 * activity leaves the same number of service bindings as before.
 */
package com.ralrelor.fdownloadmusicfree2.ui

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.cardview.widget.CardView
import app.ads.AdManager
import app.ads.ConfigLoader
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrelor.fdownloadmusicfree2.R
import com.valbelor.basemusic.service.MusicService
import com.valbelor.basemusic.us.shandian.giga.service.DownloadManagerService
import host.DeviceHost
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import playback.AnalyticsLogger

/** The main screen: its four pages through the bottom navigation, its services, and the exit sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Before
    fun setUp() {
        DeviceHost.install()
        DeviceHost.addSongs()
        // Fresh flags for each test, so a test that turns ads on does not carry them into the next
        // one.
        ConfigLoader.settings = ads.ConfigFlags()
        AdManager.templateView = null
        AdManager.atInterstitial = null
        AnalyticsLogger.musicService = null
        AnalyticsLogger.connectionMap.clear()
    }

    /**
     * Runs every task queued on the main looper, including callbacks posted by service binding and
     * by navigation.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A back press opens the exit sheet instead of finishing. The cast fails if the latest dialog
     * is anything other than that sheet.
     */
    private fun exitSheet(activity: MainActivity): BottomSheetDialog {
        activity.onBackPressed()
        idle()
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }

    @Test
    fun bottomItemsShowTheirPagesAndBackOpensTheExitSheet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        idle()
        assertNotNull(AnalyticsLogger.musicService)
        assertNotNull(AdManager.atInterstitial) // TopOn's preload is kept for "search online"
        // Drains the started-service queue until nextStartedService returns null. Exactly the
        // music and download services must have been started.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .map { it.component!!.className }.toSet()
        assertEquals(setOf(MusicService::class.java.name, DownloadManagerService::class.java.name), started)
        // Each permission requested at runtime must also be declared in the manifest, because
        // Android denies an undeclared runtime permission outright.
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.contains("android.permission.READ_MEDIA_AUDIO"))
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(declared.toList().containsAll(asked))
        // Pairs each bottom item with the pager index it must select. Home comes last, so the loop
        // leaves the activity on page 0.
        for ((item, page) in listOf(R.id.item_download to 1, R.id.item_library to 2, R.id.item_setting to 3, R.id.item_home to 0)) {
            activity.binding.bottomSheetMain.selectedItemId = item
            idle()
            assertEquals(page, activity.binding.viewpagerMain.currentItem)
            Screens.save(activity.window.decorView, "main-page-$page")
        }

        val sheet = exitSheet(activity)
        assertTrue(sheet.isShowing)
        Screens.save(sheet.window!!.decorView, "main-exit-sheet")
        // Cancel only dismisses the sheet. Exit, clicked on a freshly opened sheet, finishes the
        // activity.
        sheet.findViewById<View>(R.id.text_cancel)!!.performClick()
        assertFalse(sheet.isShowing)
        assertFalse(activity.isFinishing)
        exitSheet(activity).findViewById<View>(R.id.text_exit)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exitSheetShowsTheNativeAdEachTimeWithAdsOn() {
        ConfigLoader.settings.admobAds = true
        ConfigLoader.settings.dialogAds = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Runs twice because the ad must show on every opening of the sheet, not only the first.
        repeat(2) {
            val sheet = exitSheet(activity)
            val ads = sheet.findViewById<CardView>(R.id.cv_ads)!!
            assertEquals(View.VISIBLE, ads.visibility)
            assertTrue(ads.getChildAt(0) is TemplateView)
            sheet.dismiss()
        }
    }

    @Test
    fun miniPlayerShowsThePlayingSongAndOpensThePlayer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val mini = activity.findViewById<View>(R.id.player_mini)!!
        // The mini player stays hidden until a song is queued.
        assertFalse(mini.isShown)
        AnalyticsLogger.musicService!!.repeatMode = 2
        val songs = helper.AlbumTracks.getAudioList(activity)
        // Queues the host's songs starting at "Noon". The mini player must then become visible and
        // show that title.
        AnalyticsLogger.openQueue(songs, songs.indexOfFirst { it.title == "Noon" }, true)
        idle()
        assertTrue(mini.isShown)
        assertEquals("Noon", mini.findViewById<android.widget.TextView>(R.id.text_song_title)!!.text.toString())
        mini.findViewById<View>(R.id.layout_mini_player)!!.performClick()
        // A tap on the mini player must start PlayerActivity.
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun recreateForANewThemeKeepsNoBindingOfTheOldScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val old = controller.get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Counts the live bindings before recreation. An equal count afterwards means the old
        // instance unbound as the new one bound.
        val bound = app.boundServiceConnections.size
        MainActivity.recreatePending = true
        controller.recreate()
        idle()
        assertEquals(bound, app.boundServiceConnections.size)
        // connectionMap keys are context wrappers, and none of them may still wrap the destroyed
        // activity.
        assertTrue(AnalyticsLogger.connectionMap.keys.none { it.baseContext === old })
        assertNotNull(AnalyticsLogger.musicService)
    }
}
