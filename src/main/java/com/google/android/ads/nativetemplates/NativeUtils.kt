package com.google.android.ads.nativetemplates

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.google.android.gms.ads.nativead.NativeAd

/** Builds the template view that shows an AdMob native ad, in dark colours on the dark screens. */
object NativeUtils {
    @JvmStatic
    fun getNativeAd(activity: Activity, nativeAd: NativeAd, isDark: Boolean): TemplateView {
        val templateView = TemplateView(activity)
        if (isDark) {
            templateView.setStyles(
                NativeTemplateStyle.Builder().withMainBackgroundColor(ColorDrawable(Color.rgb(38, 50, 56)))
                    .withPrimaryTextTypefaceColor(Color.WHITE).build()
            )
        }
        templateView.setNativeAd(nativeAd)
        return templateView
    }
}
