/*
 * Hosts a HomeFragment in a bare FragmentActivity, preloads an interstitial through AdManager with
 * the interstitial and ad flags on, and clicks InterstitialClickListener twice. The first click
 * shows the ad as a dialog and starts SearchOnlineActivity only once that dialog is dismissed. The
 * second click, made right after, starts the search with no ad in between.
 */
package com.ralrelor.fdownloadmusicfree2.ui.home

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager
import app.ads.ConfigLoader
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchOnlineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** "Search online": with interstitials on, an ad first, then the search screen; within 40 s, straight on. */
@RunWith(RobolectricTestRunner::class)
class InterstitialClickListenerTest {
    @Test
    fun searchOnlineShowsAnInterstitialThenTheSearchAndSkipsTheAdFor40Seconds() {
        ConfigLoader.settings = ads.ConfigFlags().apply { admobInter = true; admobAds = true }
        // A last-shown time of 0 puts the first click far outside the skip window, so an ad is
        // due.
        AdManager.lastShownTime = 0
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val main = shadowOf(Looper.getMainLooper())
        AdManager.loadInterstitialAd(activity)
        main.idle()

        InterstitialClickListener(fragment).onClick(null)
        main.idle()
        // No activity has started yet, because the ad is showing.
        assertNull(shadowOf(activity).nextStartedActivity)
        ShadowDialog.getLatestDialog().dismiss()
        main.idle()
        assertEquals(SearchOnlineActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The ad shown just now falls within the skip window, so this click goes straight to the
        // search and no dialog needs dismissing.
        InterstitialClickListener(fragment).onClick(null)
        main.idle()
        assertEquals(SearchOnlineActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
