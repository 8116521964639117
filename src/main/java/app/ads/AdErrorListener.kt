package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Failures leave AdManager.templateView unchanged, so any earlier native ad stays.
 */
class AdErrorListener : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Native ad load failures are ignored.
    }
}
