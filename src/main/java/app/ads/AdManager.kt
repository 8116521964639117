/*
 * Holds the app's process-wide ad state and starts interstitial and native ad loads on one of two
 * networks, chosen on each call by ConfigLoader.settings.useAnyThinkAds. Results never come back
 * from these methods; the callbacks passed in later write them into these fields, which the
 * show-side callbacks read and reset.
 */
package app.ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.nativead.api.ATNative
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.common.base.MultiCallback
import com.lanvadex.nativetemplate.AdsSizeUtils

object AdManager {

    /**
     * Set to the current time when an interstitial is dismissed; it stays zero until the first one
     * closes.
     */
    @JvmField
    var lastShownTime: Long = 0
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var adShowing: Boolean = false
    @JvmField
    var templateView: TemplateView? = null
    @JvmField
    var atNative: ATNative? = null
    @JvmField
    var atInterstitial: ATInterstitial? = null

    @JvmStatic
    fun loadInterstitialAd(activity: FragmentActivity) {
        // Until the config is loaded, ConfigLoader.settings holds every flag off.
        if (ConfigLoader.settings!!.useAnyThinkAds) {
            // Each call replaces any earlier ATInterstitial instance held here.
            atInterstitial = ATInterstitial(activity, "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID")
            atInterstitial!!.load()
        } else if (interstitialAd == null) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                "ca-app-pub-3940256099942544/1033173712",
                adRequest,
                InterstitialLoadCallback()
            )
        }
    }

    @JvmStatic
    fun loadNativeAd(activity: Activity) {
        if (ConfigLoader.settings!!.useAnyThinkAds) {
            val localExtra = AdsSizeUtils.getLocalExtra(activity)
            atNative =
                ATNative(activity, "YOUR_TOPON_NATIVE_PLACEMENT_ID", MultiCallback(4))
            atNative!!.setLocalExtra(localExtra)
            atNative!!.makeAdRequest()
        } else {
            // On success, NativeAdLoadListener stores a built TemplateView in templateView. On
            // failure, AdErrorListener leaves that field unchanged.
            AdLoader.Builder(activity, "ca-app-pub-3940256099942544/2247696110")
                .forNativeAd(NativeAdLoadListener(activity)).withAdListener(AdErrorListener()).build()
                .loadAd(AdRequest.Builder().build())
        }
    }
}
