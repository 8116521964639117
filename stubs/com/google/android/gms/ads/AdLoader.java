// Stand-in for Google Mobile Ads (AdMob): com.google.android.gms.ads.AdLoader (native ads only).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import standin.PlaceholderAds;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Fills the request with a placeholder native ad, or fails it when the unit id is a placeholder. */
    public void loadAd(AdRequest request) {
        PlaceholderAds.post(() -> {
            // No request is sent in this stub: a placeholder unit id fails with no fill, and any
            // other gets a made-up ad.
            if (PlaceholderAds.isPlaceholder(builder.unitId)) {
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (builder.nativeListener != null) {
                builder.nativeListener.onNativeAdLoaded(new NativeAd(builder.unitId));
            }
            if (builder.adListener != null) {
                builder.adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private final String unitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are ignored in this stub, unlike AdMob, which applies them.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
