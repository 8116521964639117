// Stand-in for Google Mobile Ads (AdMob): com.google.android.gms.ads.nativead.NativeAd (a placeholder native ad).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    private final String unitId;
    private OnPaidEventListener paidEventListener;

    public NativeAd(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Headline, body and call to action are fixed in this stub, not taken from a served ad.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Placeholder native ad (" + unitId + ")";
    }

    public String getCallToAction() {
        return "Open";
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return paidEventListener;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
