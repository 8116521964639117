// Stand-in for the TopOn (AnyThink) SDK: com.anythink.nativead.api.ATNative (loads one placeholder native ad).
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.Map;

import standin.PlaceholderAds;

public class ATNative {
    private final Context context;
    private final String placementId;
    private ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    /**
     * Empty here, so local extras are dropped, whereas the SDK hands them on to its ad requests.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        PlaceholderAds.post(() -> {
            if (PlaceholderAds.isPlaceholder(placementId)) {
                if (listener != null) listener.onNativeAdLoadFail(new AdError("4001", "No fill for placement " + placementId));
                return;
            }
            nativeAd = new NativeAd(context, placementId);
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    /** The loaded ad, or null before one has loaded. */
    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
