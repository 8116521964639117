/*
 * Ends a one-off interstitial shown by InterstitialShowCallback. On dismissal or on failure to
 * show, it resumes the caller's AdCallback and clears AdManager.adShowing.
 */
package app.ads

import app.callback.AdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class CallbackFullScreenCallback(val callback: AdCallback) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        callback.invoke()
        AdManager.adShowing = false
        // Only a dismissal updates lastShownTime; a failed show does not.
        AdManager.lastShownTime = System.currentTimeMillis()
    }

    /**
     * Failure resumes the caller; no ad is showing any more.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        callback.invoke()
        AdManager.adShowing = false
    }
}
