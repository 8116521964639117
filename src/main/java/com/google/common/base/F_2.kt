package com.google.common.base

import app.ads.AdManager
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import emulator.EmulatorDetector

/**
 * Kind 4 listens to AdManager's TopOn native request; kind 5 takes the splash's emulator check,
 * whose result nothing uses.
 */
@Suppress("ClassName", "unused")
open class F_2(@JvmField val kind: Int) :
    ATNativeNetworkListener,
    EmulatorDetector.OnEmulatorDetectorListener {

    override fun onNativeAdLoadFail(adError: AdError) {}

    /**
     * A new request is made only when no native ad is held. If atNative is null, the safe calls
     * make the whole step a no-op.
     */
    override fun onNativeAdLoaded() {
        if (AdManager.atNative?.getNativeAd() == null) {
            AdManager.atNative?.makeAdRequest()
        }
    }

    override fun onResult(isEmulator: Boolean) {}
}
