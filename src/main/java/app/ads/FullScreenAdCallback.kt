/*
 * Reacts to an interstitial's show, dismiss and failure events in one of two modes, fixed by the
 * constructor used. Built with an activity and an AdCallback (mode 0), it updates AdManager's
 * shared state, resumes the caller and starts loading the next interstitial. Built with a
 * mediation adapter and listener (mode 1), it only forwards events to that listener. Because
 * context and listener are typed Any and cast back per mode, the constructor decides which later
 * casts succeed.
 */
package app.ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.callback.AdCallback
import com.anythink.interstitial.api.ATInterstitial
import com.ralrelor.fdownloadmusicfree2.ui.PlayerActivity
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.valbelor.basemusic.utils.AppPreferences

// Mode 0: the app's own interstitial callback; mode 1: forwards to a mediation listener.
class FullScreenAdCallback private constructor(
    val mode: Int,
    val context: Any,
    val listener: Any
) :
    FullScreenContentCallback() {

    /**
     * Mode 1 stores the adapter as context and the mediation listener as listener.
     */
    constructor(
        abstractAdViewAdapter: AbstractAdViewAdapter, mediationInterstitialListener: MediationInterstitialListener
    ) : this(1, abstractAdViewAdapter, mediationInterstitialListener)

    constructor(activity: FragmentActivity, adCallback: AdCallback) : this(
        0, activity, adCallback
    )

    override fun onAdDismissedFullScreenContent() {
        when (mode) {
            0 -> {
                super.onAdDismissedFullScreenContent()
                // This cast holds because only the FragmentActivity constructor sets mode 0.
                val activity = context as Activity
                // Immersive flags, plus a light status bar outside the player unless theme mode is 2
                val uiFlags =
                    if ((activity !is PlayerActivity) && (AppPreferences.getInstance(
                            activity
                        ).getThemeMode(activity) != 2)
                    ) 13826
                    else 5634
                // The flags are applied before the callback runs, so the caller resumes with them
                // already set.
                activity.window.decorView.systemUiVisibility = uiFlags
                (listener as AdCallback).invoke()
                // ConfigLoader.settings holds the loaded config's flags (all off before it loads).
                if (ConfigLoader.settings!!.useAnyThinkAds) {
                    // A fresh instance is created and loaded here rather than reusing
                    // AdManager.atInterstitial, and it is not stored anywhere.
                    ATInterstitial(activity, "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID").load()
                } else if (AdManager.interstitialAd == null) {
                    InterstitialAd.load(
                        activity,
                        "ca-app-pub-3940256099942544/1033173712",
                        AdRequest.Builder().build(),
                        InterstitialLoadCallback()
                    )
                }
                // This matches the dismissal bookkeeping in CallbackFullScreenCallback.
                AdManager.lastShownTime = System.currentTimeMillis()
                AdManager.adShowing = false
            }

            else -> (listener as MediationInterstitialListener).onAdClosed(context as AbstractAdViewAdapter)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (mode) {
            0 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                // The failed ad is cleared first so that the null check below lets a replacement
                // load start.
                AdManager.interstitialAd = null
                val activity = context as Activity
                if (ConfigLoader.settings!!.useAnyThinkAds) {
                    ATInterstitial(activity, "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID").load()
                } else if (AdManager.interstitialAd == null) {
                    AdRequest.Builder().build().let {
                        InterstitialAd.load(
                            activity,
                            "ca-app-pub-3940256099942544/1033173712",
                            it,
                            InterstitialLoadCallback()
                        )
                    }
                }
                (listener as AdCallback).invoke()
            }

            else -> super.onAdFailedToShowFullScreenContent(adError)
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (mode) {
            0 -> {
                super.onAdShowedFullScreenContent()
                // The ad is marked as on screen and the used ad is dropped at once, so the reload
                // below runs while the ad is still showing.
                AdManager.adShowing = true
                AdManager.interstitialAd = null
                val activity = context as Activity
                if (ConfigLoader.settings!!.useAnyThinkAds) {
                    ATInterstitial(activity, "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID").load()
                } else if (AdManager.interstitialAd == null) {
                    AdRequest.Builder().build().let {
                        InterstitialAd.load(
                            activity,
                            "ca-app-pub-3940256099942544/1033173712",
                            it,
                            InterstitialLoadCallback()
                        )
                    }
                }
            }

            else -> (listener as MediationInterstitialListener).onAdOpened(context as AbstractAdViewAdapter)
        }
    }
}
