/*
 * Runs the splash start-up task twice, with one callback recording which path finished. The first
 * run is against a running local API server: the callback hears online and the served config is
 * cached. The second run is with the server down: the callback hears cache and the cached config
 * still answers. The server is stopped after the test even if an assertion fails.
 */
package tasks

import android.app.Activity
import app.ads.ConfigLoader
import app.device.InstallReporter
import com.bumptech.glide.ApiHost
import com.google.firebase.analytics.FirebaseAnalytics
import handlers.InitErrorHandler
import listeners.InitResultListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.ApiServer
import startup.SplashCallback

/** The splash's start-up work against the stand-in API server, up and then down. */
@RunWith(RobolectricTestRunner::class)
class InitTaskTest {
    @After
    fun tearDown() = ApiServer.stop()

    @Test
    fun configIsFetchedAndCachedThenTheCacheStandsInWhenTheServerIsDown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val heard = ArrayList<String>()
        val callback = object : SplashCallback {
            override fun onFinished_InitLibSearch() { heard.add("online") }
            override fun onNoInternet_UsingCacheConfig() { heard.add("cache") }
        }
        ApiHost.baseUrl = "https://api.example"
        // The context is set on InstallReporter's shared field before the reporter is built.
        InstallReporter.context = activity.applicationContext
        val task = InitTask(InstallReporter(), InitResultListener(29, activity, callback), InitErrorHandler(13), 1)

        ApiServer.config = "{\"\": true}"
        ApiServer.start()
        // The test expects the callback to have fired by the time run() returns on the test
        // thread.
        task.run()
        assertEquals(listOf("online"), heard)
        assertTrue(ApiHost.cachedConfig(activity).getBoolean(""))
        ConfigLoader.loadConfig(activity)
        assertTrue(ConfigLoader.settings.showSplashAd && !ConfigLoader.settings.useAnyThink && !ConfigLoader.settings.adsDisabled)

        ApiServer.stop()
        task.run()
        assertEquals(listOf("online", "cache"), heard)
        // The failed connection must also be logged as an analytics event.
        assertTrue(FirebaseAnalytics.loggedEvents.contains("ERR_CONNECTED_1"))
        assertTrue(ApiHost.cachedConfig(activity).getBoolean(""))
    }
}
