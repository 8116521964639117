/*
 * Handles a tap on the ad's close button by detaching the native ad view from its parent, which
 * removes the ad from the screen.
 */
package com.lanvadex.nativetemplate;

import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class DislikeCloseListener extends ATNativeDislikeListener {
    @Override
    public final void onAdCloseButtonClick(ATNativeAdView nativeAdView, ATAdInfo atAdInfo) {
        // The parent is null when the view was never attached or is already removed; then nothing
        // is done.
        ViewGroup parent = (ViewGroup) nativeAdView.getParent();
        if (parent != null) {
            parent.removeView(nativeAdView);
        }
    }
}
