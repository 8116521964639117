// Stand-in helper for AdMob's full-screen ads (interstitial, app open): their content callback and their one show.
package standin;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {
    private final String kind;
    private FullScreenContentCallback callback;
    private boolean used;

    protected FullScreenAd(String kind) {
        this.kind = kind;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** An ad shows once; a second show fails. */
    public void show(Activity activity) {
        if (used) {
            PlaceholderAds.post(() -> failed("The ad has already been shown."));
            return;
        }
        used = true;
        // Only showed, dismissed and failed are reported here; the real SDK also calls
        // onAdImpression and onAdClicked.
        PlaceholderAds.showFullScreen(activity, kind,
                () -> { if (callback != null) callback.onAdShowedFullScreenContent(); },
                () -> { if (callback != null) callback.onAdDismissedFullScreenContent(); },
                this::failed);
    }

    private void failed(String message) {
        if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, message, "com.google.android.gms.ads"));
    }
}
