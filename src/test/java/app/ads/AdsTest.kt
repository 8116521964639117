/*
 * Drives the app's ad flows under Robolectric: each test resets AdManager's static flags and
 * ConfigLoader's settings, loads interstitial, app-open or native ads, then idles the main looper
 * before checking dialogs, callback counts and AdManager's fields. The reset matters because
 * AdManager keeps its state in static fields, so one test's adShowing or lastShownTime would
 * otherwise carry into the next.
 */
package app.ads

import adlistener.NativeAdListener
import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.ads2.AdCallback
import app.ads2.AppOpenAdManager
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lanvadex.nativetemplate.TopOnResources
import com.ralrelor.fdownloadmusicfree2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's ad flows over the ad stand-ins: a placeholder unit id fails to load, a real-looking one shows. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each test gets fresh ConfigFlags; the tests that need appOpenAds or admobAds switch them
        // on themselves.
        ConfigLoader.settings = ads.ConfigFlags()
        AdManager.adShowing = false
        AdManager.lastShownTime = 0
        AdManager.templateView = null
        AdManager.atNative = null
    }

    /**
     * Runs the work queued on the main looper, so that posted load and show callbacks have run
     * before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Loads an interstitial into InterstitialShowCallback, which the tests expect to call done
     * exactly once per load, whether the ad shows or not.
     */
    private fun splashInterstitial(unitId: String, on: Activity, done: () -> Unit) =
        InterstitialAd.load(on, unitId, AdRequest.Builder().build(), InterstitialShowCallback(done, on))

    @Test
    fun splashInterstitialGoesOnWhetherItLoadsOrNot() {
        var calls = 0
        // With this id no dialog appears, yet done still runs once.
        splashInterstitial("ca-app-pub-0000000000000000/0000000000", activity) { calls++ }
        idle()
        assertEquals(1, calls)
        assertNull(ShadowDialog.getLatestDialog())

        // With this id the ad shows as a dialog and sets adShowing, and done waits for the
        // dismissal; after it, done has run twice, adShowing is cleared and lastShownTime is
        // stamped.
        splashInterstitial("ca-app-pub-3940256099942544/1033173712", activity) { calls++ }
        idle()
        val ad: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing && AdManager.adShowing && calls == 1)
        ad.dismiss()
        idle()
        assertEquals(2, calls)
        assertFalse(AdManager.adShowing)
        assertTrue(AdManager.lastShownTime > 0)
    }

    @Test
    fun failedShowStillGoesOnAndClearsAdShowing() {
        val leaving = Robolectric.buildActivity(Activity::class.java).setup().get()
        var calls = 0
        // The activity finishes before the loaded ad can show, so the show fails; done must still
        // run once and adShowing must stay false.
        splashInterstitial("ca-app-pub-3940256099942544/1033173712", leaving) { calls++ }
        leaving.finish()
        idle()
        assertEquals(1, calls)
        assertFalse(AdManager.adShowing)
    }

    @Test
    fun appOpenAdShowsOnceLoadedAndOnlyWhenTheConfigAllows() {
        val manager = AppOpenAdManager()
        var dismissed = 0
        val callback = object : AdCallback {
            override fun onAdDismissed() { dismissed++ }
            override fun onAdShowFailed() {}
        }
        // With appOpenAds off the manager doesn't even start a load.
        manager.showAdIfAvailable(activity, callback)
        assertFalse(manager.loading)

        ConfigLoader.settings.appOpenAds = true
        // The first allowed call only loads; the second shows the loaded ad, and after the
        // dismissal the callback has fired once and manager.ad is still non-null.
        manager.showAdIfAvailable(activity, callback)
        idle()
        assertNotNull(manager.ad)
        manager.showAdIfAvailable(activity, callback)
        idle()
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertEquals(1, dismissed)
        assertNotNull(manager.ad)
    }

    @Test
    fun nativeAdsComeFromTheSdkTheConfigChooses() {
        // With admobAds on, the Google template view is filled and ATNative stays unset; with it
        // off, the TopOn path creates ATNative, whose nativeAd is still null after idling.
        ConfigLoader.settings.admobAds = true
        AdManager.loadNativeAd(activity)
        idle()
        assertNotNull(AdManager.templateView)
        assertNull(AdManager.atNative)

        ConfigLoader.settings.admobAds = false
        AdManager.loadNativeAd(activity)
        idle()
        assertNotNull(AdManager.atNative)
        assertNull(AdManager.atNative!!.nativeAd)
    }

    @Test
    fun topOnNativeAdIsRenderedInThePlayersAdContainer() {
        val container = FrameLayout(activity).apply { id = R.id.layout_ads_container }
        activity.setContentView(container)
        // A TopOn request whose listener is NativeAdListener of kind 29 must render its ad into
        // the view with id layout_ads_container, with the headline and call-to-action texts filled
        // in.
        val atNative = ATNative(activity, "b62b4c9e2f0a51", null)
        atNative.setAdListener(NativeAdListener(29, atNative, activity))
        atNative.makeAdRequest()
        idle()
        val adView = container.getChildAt(0) as ATNativeAdView
        assertEquals("Ad", adView.findViewById<TextView>(TopOnResources.id.primary)!!.text.toString())
        assertEquals("Open", adView.findViewById<TextView>(TopOnResources.id.cta)!!.text.toString())
    }
}
