// Stand-in for the Vungle Ads SDK's platform info (app set id).
package com.vungle.ads.internal.platform

import callback.Callback
import com.google.android.gms.appset.AppSetIdInfo

open class AndroidPlatform {
    @JvmField var appSetId: String? = null
    companion object {
        @JvmStatic fun a(platform: AndroidPlatform, callback: Callback) = callback.onResult(platform.appSetId)
        @JvmStatic fun b(platform: AndroidPlatform, info: AppSetIdInfo?) { platform.appSetId = info?.id }
    }
}
