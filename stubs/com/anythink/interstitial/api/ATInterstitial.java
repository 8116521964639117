// Stand-in for the TopOn (AnyThink) SDK: com.anythink.interstitial.api.ATInterstitial (a full-screen placeholder).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.PlaceholderAds;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        PlaceholderAds.post(() -> {
            // Fill is decided only by the placement id, without the network request the SDK makes;
            // the constructor's context is also dropped.
            ready = !PlaceholderAds.isPlaceholder(placementId);
            if (listener == null) return;
            if (ready) listener.onInterstitialAdLoaded();
            else listener.onInterstitialAdLoadFail(new AdError("4001", "No fill for placement " + placementId));
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /** Shows the loaded ad once; without one nothing happens. */
    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        PlaceholderAds.showFullScreen(activity, "interstitial",
                () -> { if (listener != null) listener.onInterstitialAdShow(info); },
                () -> { if (listener != null) listener.onInterstitialAdClose(info); },
                message -> { if (listener != null) listener.onInterstitialAdVideoError(new AdError("4003", message)); });
    }
}
