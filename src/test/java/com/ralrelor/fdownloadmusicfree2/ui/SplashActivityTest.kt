/*
 * Runs SplashActivity twice against a local ApiServer, first while it serves a config and then
 * after it is stopped, and checks that each run reaches MainActivity. With the server up, the
 * served flags end up in ConfigLoader.settings. With it down, the splash still moves on and logs
 * an analytics error event.
 */
package com.ralrelor.fdownloadmusicfree2.ui

import android.content.Intent
import android.os.Looper
import app.ads.ConfigLoader
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ApiServer

/** The start: from the splash to the main screen, with the API server up and then down. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Stops the server even when an assertion fails partway, so no server outlives the test.
     */
    @After
    fun tearDown() = ApiServer.stop()

    /**
     * Polls for up to 20 s of real time, draining the main looper each round, and returns the
     * first started activity. It throws if none appears in that time.
     */
    private fun nextScreen(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the splash did not go on")
    }

    @Test
    fun splashGoesOnToTheMainScreenWithTheServerUpAndWithTheCacheWhenItIsDown() {
        ApiServer.config = "{\"\": true}"
        ApiServer.start()
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
        assertTrue(ConfigLoader.settings.showSplashAd)

        ApiServer.stop()
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
        assertTrue(FirebaseAnalytics.loggedEvents.contains("ERR_CONNECTED_1"))
    }
}
