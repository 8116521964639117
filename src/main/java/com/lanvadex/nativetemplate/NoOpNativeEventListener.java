/*
 * Implements every native ad event callback with an empty body, so impressions, clicks and video
 * start, end and progress events are received and ignored. renderAndShowAds installs it on each ad
 * it renders.
 */
package com.lanvadex.nativetemplate;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

public final class NoOpNativeEventListener implements ATNativeEventListener {
    @Override
    public final void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {

    }

    @Override
    public final void onAdClicked(ATNativeAdView view, ATAdInfo entity) {

    }

    @Override
    public final void onAdVideoStart(ATNativeAdView view) {

    }

    @Override
    public final void onAdVideoEnd(ATNativeAdView view) {

    }

    @Override
    public final void onAdVideoProgress(ATNativeAdView view, int progress) {

    }
}
