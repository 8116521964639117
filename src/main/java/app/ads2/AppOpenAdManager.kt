/*
 * Keeps at most one loaded app-open ad and shows it on request; AppOpenLoadCallback stores the ad,
 * and FullScreenAdCallback clears it after dismissal or failure and starts the next load.
 */
package app.ads2

import android.app.Activity
import android.content.Context

import app.ads.AdManager
import app.ads.ConfigLoader

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdManager {
    var ad: AppOpenAd? = null
    var loading = false
    var showing = false

    fun loadAd(context: Context) {
        // Keeps one request in flight and skips loading while an ad still waits to be shown.
        if (loading || ad != null) {
            return
        }

        loading = true
        val adRequest: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
        context, "ca-app-pub-3940256099942544/9257395921", adRequest,
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, AppOpenLoadCallback(this) )
    }

    fun showAdIfAvailable(activity: Activity, callback: AdCallback) {
        if (showing) {
            return
        }

        // Until the config is loaded, adsDisabled is true and nothing is loaded or shown.
        if (ConfigLoader.settings!!.adsDisabled) {
            return
        }

        if (AdManager.adShowing) {
            return
        }

        val ad = ad
        // With no ad ready, this call only starts a load, and a later call shows it.
        if (ad == null) {
            loadAd(activity)
            return
        }
        ad.fullScreenContentCallback = FullScreenAdCallback(this, callback, activity)
        showing = true
        ad.show(activity)
    }
}
