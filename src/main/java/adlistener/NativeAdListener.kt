/*
 * When the TopOn native ad has loaded, this listener renders it into a new ATNativeAdView and
 * swaps that view into the activity's ad container in place of the cover image; a failed load
 * changes nothing.
 */
package adlistener

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.lanvadex.nativetemplate.TopOnNativeRender
import com.ralrelor.fdownloadmusicfree2.R

/** The player's TopOn native ad: once loaded it takes the cover's place in the ad container. */
class NativeAdListener(@JvmField val kind: Int, val atNative: ATNative, val activity: Activity) :
    ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        // If the callback fires with no ad ready, the screen is left as it was.
        val nativeAd = atNative.nativeAd ?: return
        // Nothing happens when the current layout has no layout_ads_container.
        val container = activity.findViewById<ViewGroup>(R.id.layout_ads_container) ?: return
        val adView = ATNativeAdView(activity)
        TopOnNativeRender(activity, nativeAd, adView, false).renderAndShowAds()
        // Earlier children are cleared first, so a second load replaces the old ad instead of
        // stacking a new one under it.
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
        activity.findViewById<View>(R.id.image_cd)?.visibility = View.GONE
    }

    /**
     * On failure the container and cover keep their current visibility.
     */
    override fun onNativeAdLoadFail(adError: AdError) {}
}
