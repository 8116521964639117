// Stand-in for the Vungle Ads SDK's internals (com.vungle.ads.internal).
package com.vungle.ads.internal

import android.content.Context
import android.view.View
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError

/** Reports when an ad view has been seen. */
class ImpressionTracker {
    interface ImpressionListener {
        fun onImpression(view: View?)
    }
}

open class BannerAdImpl {
    @JvmField var playError: VungleError? = null
}

/** The banner's ad-play callback: a play error is kept on the banner. */
class `BannerAdImpl$adPlayCallback$1` {
    companion object {
        @JvmStatic fun e(ad: BannerAdImpl, error: VungleError) { ad.playError = error }
    }
}

/** Keeps the config string it is given in the SDK's preferences. */
object ConfigManager {
    @JvmStatic fun b(context: Context, config: String) {
        context.getSharedPreferences("vungle_settings", Context.MODE_PRIVATE).edit().putString("config", config).apply()
    }
}

open class VungleInitializer {
    @JvmField var initialized = false
    companion object {
        @JvmStatic fun c(listener: InitializationListener, error: VungleError) = listener.onError(error)
        @JvmStatic fun d(initializer: VungleInitializer, listener: InitializationListener) {
            initializer.initialized = true
            listener.onSuccess()
        }
    }
}
