/*
 * Load callback for AppOpenAdManager that stores a loaded ad and clears loading either way, so a
 * failed load lets loadAd retry.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback (val owner: AppOpenAdManager): AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        owner.ad = ad
        owner.loading = false
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.loading = false
    }
}
