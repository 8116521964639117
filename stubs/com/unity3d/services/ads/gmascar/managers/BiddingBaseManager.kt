// Stand-in for the Unity Ads SDK's bidding manager: keeps the signals and token it is given.
package com.unity3d.services.ads.gmascar.managers

import com.unity3d.services.ads.gmascar.models.BiddingSignals

open class BiddingBaseManager {
    @JvmField var signals: BiddingSignals? = null
    @JvmField var token: String? = null
    @JvmField var started = false
    companion object {
        @JvmStatic fun a(manager: BiddingBaseManager, signals: BiddingSignals) { manager.signals = signals }
        @JvmStatic fun b(manager: BiddingBaseManager, token: String) { manager.token = token }
        @JvmStatic fun c(manager: BiddingBaseManager) { manager.started = true }
    }
}
