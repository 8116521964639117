/*
 * Resets AppOpenAdManager when a shown ad is dismissed or fails to show: it drops the spent ad,
 * clears showing, tells the caller's AdCallback, then loads a new ad with the stored activity.
 */
package app.ads2

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdCallback (val owner: AppOpenAdManager, val callback: AdCallback, val activity: Activity): FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        owner.ad = null
        owner.showing = false
        callback.onAdDismissed()
        owner.loadAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.ad = null
        owner.showing = false
        callback.onAdShowFailed()
        owner.loadAd(activity)
    }

    override fun onAdShowedFullScreenContent() {
    }
}
