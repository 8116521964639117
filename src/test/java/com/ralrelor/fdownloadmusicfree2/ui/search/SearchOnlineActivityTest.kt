/*
 * Runs SearchOnlineActivity against a local API server that is started before each test and
 * stopped after it. ApiHost points at a fixed host, and the shared cachedResults are cleared so no
 * test sees an earlier search. search types a query, fires the keyboard's search action and waits
 * for the progress view to hide. until polls the main looper against a 20-second deadline. The
 * tests check result rows and covers, the switch to suggestions while typing, the ad row, the
 * empty state, and playing and downloading a result.
 */
package com.ralrelor.fdownloadmusicfree2.ui.search

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import app.ads.ConfigLoader
import app.media.adapter.NativeAdViewHolder
import app.media.adapter.SongDownloadViewHolder
import app.search.SearchItem
import com.bumptech.glide.ApiHost
import com.ralrelor.fdownloadmusicfree2.ui.download.DownloadFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.ListFragment
import com.bumptech.glide.AppUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.makeramen.roundedimageview.RoundedDrawable
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.service.MusicService
import com.valbelor.basemusic.us.shandian.giga.service.DownloadManagerService
import host.DeviceHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import playback.AnalyticsLogger
import playback.ServiceBinder
import standin.ApiServer
import java.io.File

/** The online search screen against the stand-in API server's catalogue ("Rain Song", "Rainbow", "Sunny"). */
@RunWith(RobolectricTestRunner::class)
class SearchOnlineActivityTest {
    private lateinit var activity: SearchOnlineActivity

    @Before
    fun setUp() {
        ApiServer.start()
        ApiHost.baseUrl = "https://api.example"
        // cachedResults is reached through the class, not the activity, so it outlives each
        // activity and must be cleared.
        SearchOnlineActivity.cachedResults.clear()
        activity = Robolectric.buildActivity(SearchOnlineActivity::class.java).setup().visible().get()
    }

    @After
    fun tearDown() = ApiServer.stop()

    private fun until(done: () -> Boolean) {
        // Checks done first, then sleeps and idles. The assertion fails once 20 seconds have
        // passed.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun search(query: String) {
        activity.binding.editTextSearch.setText(query)
        activity.binding.editTextSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { activity.binding.progressSearching.visibility == View.GONE }
    }

    /**
     * The cast throws if no holder is bound at that position or if it is of another type.
     */
    private fun row(position: Int) = activity.binding.recyclerViewList.findViewHolderForAdapterPosition(position) as SongDownloadViewHolder

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun searchListsTheMatchingSongsWithTheirCoversAndKeepsTheQueryOnceAsASuggestion() {
        // The query carries a trailing space, and the results are still Rain Song and Rainbow.
        search("Rain ")
        // Rain Song's cover from the server: one colour, hue = its tone (440 Hz) / 1000
        until { (row(0).binding.avatar.drawable as? RoundedDrawable)?.sourceBitmap?.getPixel(0, 0) == java.awt.Color.HSBtoRGB(0.44f, 0.6f, 0.8f) }
        assertEquals(activity.adapter, activity.binding.recyclerViewList.adapter)
        assertEquals(listOf("Rain Song", "Rainbow"), activity.adapter.items.map { (it as AudioEntity).title })
        search("rain")
        // Typing after searching shows the suggest adapter. Both queries, Rain with a space and
        // rain, leave the single suggestion rain.
        activity.binding.editTextSearch.setText("Ra")
        assertEquals(activity.suggestAdapter, activity.binding.recyclerViewList.adapter)
        assertEquals(listOf("rain"), activity.suggestAdapter.items.map { (it as SearchItem).text })
    }

    @Test
    fun anAdRowJoinsThreeResultsAndASearchWithNoMatchShowsTheEmptyState() {
        // All three catalogue songs contain n, so ads on gives 3 results plus an ad at index 2,
        // for 4 items.
        ConfigLoader.settings.admobAds = true
        search("n")
        until { activity.adapter.items.size == 4 }
        // Ads are switched off again once the ad is in the list, so the rest of the test runs
        // without them.
        ConfigLoader.settings.admobAds = false
        assertTrue(activity.adapter.items[2] is NativeAd)
        until { activity.binding.recyclerViewList.findViewHolderForAdapterPosition(2) is NativeAdViewHolder }
        // A query with no match hides the list and shows the empty layout instead.
        search("xyz")
        assertEquals(View.VISIBLE, activity.binding.layoutEmpty.root.visibility)
        assertEquals(View.GONE, activity.binding.recyclerViewList.visibility)
    }

    @Test
    fun aTappedResultPlaysItsStreamAndADownloadedOneShowsInTheDownloadsTab() {
        val app = RuntimeEnvironment.getApplication()
        val player = DeviceHost.install()
        // Hands ServiceBinder the player's binder as a real connection would, before anything is
        // played.
        ServiceBinder(null).onServiceConnected(ComponentName(app, MusicService::class.java), player.onBind(null))
        // Creates the download service that the download button hands its work to.
        Robolectric.buildService(DownloadManagerService::class.java).create()
        val downloads = DownloadFragment()
        val songs = ListFragment()
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        main.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, downloads).add(android.R.id.content, songs).commitNow()
        main.pause().stop() // the main screen is stopped while the search screen is open
        search("rain")

        row(0).itemView.performClick()
        until { AnalyticsLogger.currentAudio().title == "Rain Song" }
        // Tapping plays the server's stream address directly, without downloading it first.
        assertEquals("https://api.example/file/1.wav", AnalyticsLogger.currentAudio().dataOrEmpty)

        row(1).binding.imageDownload.performClick()
        // Waits until the .giga file beside the download exists and no URL is still downloading.
        until { File(AppUtils.getMusicDownloadDir(), "Rainbow.wav.giga").exists() && DownloadManagerService.downloadingUrls.isEmpty() }
        // Restarting the main screen lets both tabs show the finished download.
        main.start().resume()
        until { downloads.adapter.items.map { (it as AudioEntity).title } == listOf("Rainbow") }
        until { songs.audioList.any { it.title == "Rainbow" } }
        val file = File(AppUtils.getMusicDownloadDir(), "Rainbow.wav")
        // 44 + 8000 × 2 × 4 gives 64,044 bytes.
        assertEquals(44 + 8000 * 2 * 4L, file.length())
        // The .giga file holds JSON whose finished flag must be true once the download is
        // complete.
        assertTrue(JSONObject(File(AppUtils.getMusicDownloadDir(), "Rainbow.wav.giga").readText()).getBoolean("finished"))
        // Destroys the player this test installed.
        player.onDestroy()
    }
}
