/*
 * Records the result of a background interstitial load in AdManager.interstitialAd: the loaded ad
 * on success, or null on failure.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdManager.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdManager.interstitialAd = interstitialAd
    }
}
