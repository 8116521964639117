/*
 * Leaves the splash once start-up work reports back, either online or from the cached config. Both
 * methods load the config and then either open MainActivity and finish the splash right away, or
 * load an interstitial from the network the settings choose. In that case the same navigation
 * runnable goes to the ad listener. The two method bodies are identical.
 */
package com.ralrelor.fdownloadmusicfree2.ui

import android.content.Intent
import com.anythink.interstitial.api.ATInterstitial
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.common.reflect.InterstitialAdListener
import app.ads.ConfigLoader
import app.ads.InterstitialShowCallback
import startup.SplashCallback

class SplashActivityCallback : SplashCallback {
    /**
     * The splash is used for config loading, ad construction and navigation.
     */
    private val splashActivity : SplashActivity
    constructor(splashActivity: SplashActivity) {
        this.splashActivity = splashActivity
    }

    override fun onFinished_InitLibSearch() {
        // The config is loaded before showSplashAd and useAnyThink are read.
        ConfigLoader.loadConfig(splashActivity)
        if (ConfigLoader.settings.showSplashAd) {
            // The runnable is not run here. It is handed to the ad callbacks, so leaving the
            // splash depends on them calling it.
            val runnable = {
                val intent = Intent(splashActivity, MainActivity::class.java)
                splashActivity.startActivity(intent)
                splashActivity.finish()
            }
            if (ConfigLoader.settings.useAnyThink) {
                // The listener gets the ad, the splash and the runnable, and load() starts the
                // request. This method never calls show itself.
                val atInterstitial = ATInterstitial(splashActivity, "YOUR_PLACEMENT_ID")
                atInterstitial.setAdListener(
                    InterstitialAdListener(
                        atInterstitial, splashActivity, runnable, 1
                    )
                )
                atInterstitial.load()
            } else {
                // A plain AdRequest is sent, and InterstitialShowCallback gets the runnable and
                // the splash.
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    splashActivity,
                    "ca-app-pub-0000000000000000/0000000000",
                    adRequest,
                    InterstitialShowCallback(runnable, splashActivity)
                )
            }
        } else {
            // Without a splash ad, navigation happens at once.
            val intent = Intent(splashActivity, MainActivity::class.java)
            splashActivity.startActivity(intent)
            splashActivity.finish()
        }
    }

    override fun onNoInternet_UsingCacheConfig() {
        // Offline, the cached config is loaded first, so the decision follows it.
        ConfigLoader.loadConfig(splashActivity)
        // From here the path matches onFinished_InitLibSearch branch for branch.
        if (ConfigLoader.settings.showSplashAd) {
            val runnable = {
                val intent = Intent(splashActivity, MainActivity::class.java)
                splashActivity.startActivity(intent)
                splashActivity.finish()
            }
            if (ConfigLoader.settings.useAnyThink) {
                val atInterstitial = ATInterstitial(splashActivity, "YOUR_PLACEMENT_ID")
                atInterstitial.setAdListener(
                    InterstitialAdListener(
                        atInterstitial, splashActivity, runnable, 1
                    )
                )
                atInterstitial.load()
            } else {
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    splashActivity,
                    "ca-app-pub-0000000000000000/0000000000",
                    adRequest,
                    InterstitialShowCallback(runnable, splashActivity)
                )
            }
        } else {
            val intent = Intent(splashActivity, MainActivity::class.java)
            splashActivity.startActivity(intent)
            splashActivity.finish()
        }
    }

}
