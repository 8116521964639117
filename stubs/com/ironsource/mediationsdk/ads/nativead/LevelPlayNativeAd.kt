// Stand-in for the IronSource LevelPlay native ad.
package com.ironsource.mediationsdk.ads.nativead

open class LevelPlayNativeAd {
    @JvmField var loadRequests = 0
    companion object {
        @JvmStatic fun c(ad: LevelPlayNativeAd) { ad.loadRequests++ }
    }
}
