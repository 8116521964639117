/*
 * Opens the online search screen with a fade, first deciding whether a full-screen ad goes in
 * front of it. Checks run in order and the first match wins: an ad shown under 40 seconds ago, ads
 * switched off, a ready AnyThink ad, no loaded interstitial, else the loaded interstitial. When an
 * ad is shown, navigation is handed to its listener instead of being run here.
 */
package com.ralrelor.fdownloadmusicfree2.ui.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager
import app.ads.ConfigLoader
import app.ads.FullScreenAdCallback
import com.google.common.reflect.InterstitialAdListener
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchOnlineActivity

// Listener cho layout search online
class InterstitialClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.requireActivity()
        // Wrapped in a lambda so the same navigation can run at once or be passed to an ad
        // listener.
        val showActivity = {
            fragment.startActivity(Intent(fragment.requireContext(), SearchOnlineActivity::class.java))
            fragment.requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        fun loadAdIfNeeded(activity: FragmentActivity) {
            AdManager.loadInterstitialAd(activity)
        }

        // === Quyết định hiển thị quảng cáo hay không ===
        if (AdManager.lastShownTime + 40000L > System.currentTimeMillis()) {
            // Quảng cáo đã hiển thị gần đây, bỏ qua
            showActivity()
            return
        }

        if (!ConfigLoader.settings.isAdsEnabled) {
            loadAdIfNeeded(activity)
            showActivity()
            return
        }

        val topOnAd = AdManager.atInterstitial
        // If any of the three checks fails, the code falls through to the other interstitial.
        if (ConfigLoader.settings.useAnyThinkAds && topOnAd != null && topOnAd.isAdReady) {
            topOnAd.setAdListener(InterstitialAdListener(topOnAd, activity, showActivity, 0))
            topOnAd.show(activity)
        } else if (AdManager.interstitialAd == null) {
            // Chưa có quảng cáo, tiếp tục tiến trình
            loadAdIfNeeded(activity)
            showActivity()
        } else {
            // Có quảng cáo, hiển thị quảng cáo
            AdManager.interstitialAd?.setFullScreenContentCallback(FullScreenAdCallback(activity, showActivity))
            AdManager.interstitialAd?.show(activity)
        }

    }
}
