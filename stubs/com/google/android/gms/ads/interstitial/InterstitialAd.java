// Stand-in for Google Mobile Ads (AdMob): com.google.android.gms.ads.interstitial.InterstitialAd (a full-screen placeholder).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.PlaceholderAds;

public class InterstitialAd {
    private final String unitId;
    private FullScreenContentCallback callback;
    private boolean used;

    private InterstitialAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        PlaceholderAds.post(() -> {
            if (PlaceholderAds.isPlaceholder(unitId)) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd(unitId));
            }
        });
    }

    public String getAdUnitId() {
        return unitId;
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
        PlaceholderAds.showFullScreen(activity, "interstitial",
                () -> { if (callback != null) callback.onAdShowedFullScreenContent(); },
                () -> { if (callback != null) callback.onAdDismissedFullScreenContent(); },
                this::failed);
    }

    private void failed(String message) {
        if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, message, "com.google.android.gms.ads"));
    }
}
