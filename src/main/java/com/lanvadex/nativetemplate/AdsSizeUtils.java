/*
 * Converts density-independent sizes to whole pixels and packs the current screen width and a
 * fixed 340dp height, both in pixels, into a map. getHeight reuses dip2px, and getLocalExtra calls
 * getWidth and getHeight each time, so the map reflects the display metrics at the moment it is
 * built.
 */
package com.lanvadex.nativetemplate;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public class AdsSizeUtils {

    /**
     * Scales by the display density and adds 0.5 before the int cast truncates, rounding positive
     * results to nearest: 10.5dp at density 1.5 gives 15.75 + 0.5 = 16.25, so 16.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Reads widthPixels from the current DisplayMetrics, so the value follows the configuration of
     * the given context.
     */
    public static int getWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getHeight(Context context) {
        // At density 2.75 this is 340 * 2.75 + 0.5 = 935.5, truncated to 935 pixels.
        return dip2px(context, 340);
    }

    /**
     * Returns a new mutable HashMap on every call, holding Integer values under the keys key_width
     * and key_height.
     */
    public static Map<String, Object> getLocalExtra(Context context) {
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", getWidth(context));
        localExtra.put("key_height", getHeight(context));

        return localExtra;
    }

}
