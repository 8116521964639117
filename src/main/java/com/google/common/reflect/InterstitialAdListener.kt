package com.google.common.reflect

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener

/**
 * A TopOn interstitial's listener. Kind 1 (splash) shows the ad once it loads and goes on after it,
 * or at once when none loads; kind 0 (an ad shown from AdManager) goes on after it and preloads the
 * next one.
 */
class InterstitialAdListener(
    val ad: ATInterstitial,
    val activity: Activity,
    val callback: () -> Unit,
    @JvmField val kind: Int
) : ATInterstitialListener {
    override fun onInterstitialAdLoaded() {
        if (kind == 1) ad.show(activity)
    }

    override fun onInterstitialAdLoadFail(adError: AdError) {
        if (kind == 1) callback()
    }

    override fun onInterstitialAdShow(atAdInfo: ATAdInfo) {
        AdManager.adShowing = true
    }

    override fun onInterstitialAdClose(atAdInfo: ATAdInfo) {
        AdManager.adShowing = false
        AdManager.lastShownTime = System.currentTimeMillis()
        callback()
        if (kind == 0) AdManager.loadInterstitialAd(activity as FragmentActivity)
    }

    override fun onInterstitialAdVideoError(adError: AdError) {
        AdManager.adShowing = false
        callback()
    }

    override fun onInterstitialAdClicked(atAdInfo: ATAdInfo) {}

    override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo) {}

    override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo) {}
}
