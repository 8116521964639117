// Stand-in for the AdMob native templates module: com.google.android.ads.nativetemplates.NativeTemplateStyle.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/**
 * Only two of the template's style options exist in this stub; the AdMob module's builder offers
 * more.
 */
public class NativeTemplateStyle {
    private ColorDrawable mainBackgroundColor;
    private int primaryTextTypefaceColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public int getPrimaryTextTypefaceColor() {
        return primaryTextTypefaceColor;
    }

    public static class Builder {
        private final NativeTemplateStyle style = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable color) {
            style.mainBackgroundColor = color;
            return this;
        }

        public Builder withPrimaryTextTypefaceColor(int color) {
            style.primaryTextTypefaceColor = color;
            return this;
        }

        public NativeTemplateStyle build() {
            return style;
        }
    }
}
