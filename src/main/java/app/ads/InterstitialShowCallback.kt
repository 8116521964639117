/*
 * Loads an interstitial for immediate display. On success it attaches CallbackFullScreenCallback
 * and shows the ad at once, without storing it in AdManager; on failure it resumes the caller
 * directly.
 */
package app.ads

import android.app.Activity
import app.callback.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialShowCallback(
    val callback: AdCallback,
    val activity: Activity
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        callback.invoke()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.setFullScreenContentCallback(CallbackFullScreenCallback(callback))
        interstitialAd.show(activity)
        AdManager.adShowing = true
    }
}
