// Stand-in for the AdMob native templates module: com.google.android.ads.nativetemplates.TemplateView (shows the ad's texts, marked "Ad").
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import standin.PlaceholderAds;

public class TemplateView extends FrameLayout {
    private final TextView text;
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = PlaceholderAds.label(context, "");
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setStyles(NativeTemplateStyle style) {
        if (style.getMainBackgroundColor() != null) text.setBackground(style.getMainBackgroundColor());
        if (style.getPrimaryTextTypefaceColor() != 0) text.setTextColor(style.getPrimaryTextTypefaceColor());
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // This stub joins headline, body and call to action into one label, where the AdMob
        // template fills separate views.
        text.setText(nativeAd.getHeadline() + " · " + nativeAd.getBody() + " · " + nativeAd.getCallToAction());
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void destroyNativeAd() {
        if (nativeAd != null) nativeAd.destroy();
    }
}
