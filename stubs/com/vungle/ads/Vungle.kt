// Stand-in for the Vungle Ads SDK (com.vungle.ads): the types the app's multi-kind classes name.
package com.vungle.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class VungleError(@JvmField val code: Int, message: String?) : Exception(message)

interface InitializationListener {
    fun onSuccess()
    fun onError(vungleError: VungleError)
}

/** A banner; each impression its tracker reports is counted. */
open class BannerView(context: Context) : FrameLayout(context) {
    @JvmField var impressions = 0
    companion object {
        @JvmStatic fun a(banner: BannerView, view: View?) { banner.impressions++ }
    }
}

open class VungleBannerView(context: Context) : BannerView(context) {
    companion object {
        @JvmStatic fun a(banner: VungleBannerView, view: View?) { banner.impressions++ }
    }
}

open class NativeAd(context: Context) {
    @JvmField var impressions = 0
    companion object {
        @JvmStatic fun d(ad: NativeAd, view: View?) { ad.impressions++ }
    }
}
