// Stand-in for the TopOn (AnyThink) SDK: com.anythink.nativead.api.NativeAd (a self-rendered placeholder native ad).
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final String placementId;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /**
     * Always false in this stub, so every ad is self-rendered; in TopOn it depends on the loaded
     * ad.
     */
    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return new ATNativeMaterial(placementId);
    }

    /** Puts the app's rendered view into the ad view. */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (selfRenderView != null) {
            if (selfRenderView.getParent() != null) ((ViewGroup) selfRenderView.getParent()).removeView(selfRenderView);
            view.addView(selfRenderView);
        }
    }

    /** Registers the click views and reports the impression. */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        ATAdInfo adInfo = new ATAdInfo(placementId);
        if (info != null) {
            for (View clickView : info.getClickViewList()) {
                if (clickView != null) clickView.setOnClickListener(v -> { if (eventListener != null) eventListener.onAdClicked(view, adInfo); });
            }
        }
        if (eventListener != null) eventListener.onAdImpressed(view, adInfo);
    }

    /**
     * Does nothing in this stub, whereas TopOn's destroy releases the ad.
     */
    public void destroy() {
    }
}
