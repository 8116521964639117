// Stand-in for the TopOn (AnyThink) SDK: com.anythink.nativead.api.ATNativeMaterial (the placeholder ad's texts and sizes).
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

public class ATNativeMaterial {
    private final String placementId;

    public ATNativeMaterial(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Each getter returns a fixed value in this stub, unlike the SDK, which returns the loaded
     * ad's own content.
     */
    public String getTitle() { return "Ad"; }
    public String getDescriptionText() { return "Placeholder native ad (" + placementId + ")"; }
    public View getAdIconView() { return null; }
    public String getIconImageUrl() { return ""; }
    public String getCallToActionText() { return "Open"; }
    public View getAdMediaView(Object... parent) { return null; }
    public String getMainImageUrl() { return ""; }
    public String getAdChoiceIconUrl() { return ""; }
    public Bitmap getAdLogo() { return null; }
    public String getAdFrom() { return ""; }
    public int getMainImageWidth() { return 1200; }
    public int getMainImageHeight() { return 627; }
    public String getAdType() { return "0"; }
}
