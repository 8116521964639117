// Stand-in for Google Mobile Ads (AdMob): com.google.android.gms.ads.interstitial.InterstitialAd (a full-screen placeholder).
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import standin.FullScreenAd;
import standin.PlaceholderAds;

public class InterstitialAd extends FullScreenAd {
    private final String unitId;

    private InterstitialAd(String unitId) {
        super("interstitial");
        this.unitId = unitId;
    }

    /**
     * Nothing is fetched and the request is ignored: placeholder unit ids get no fill, others a
     * made-up ad.
     */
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
}
