/*
 * Holds one string that AppUtils.decryptString fills when the class loads.
 */
package app.device;

import com.bumptech.glide.AppUtils;

public abstract class ConfigStrings {
    public static String configValue = "";

    static {
        configValue = AppUtils.decryptString("JcJOW2/fPcKM+3E3iMcFHsd7dArZoE9f");
    }
}
