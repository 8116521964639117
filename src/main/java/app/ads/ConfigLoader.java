/*
 * Keeps the app-wide ConfigFlags and refills them from the cached JSON config. loadConfig gets the
 * config through ApiHost.cachedConfig and swaps in a new ConfigFlags. It then reads every key but
 * stores only six boolean entries. Keys configKeyA to configKeyAD pass through ItemFilter.u at
 * each lookup, while configKeyAE passed through it once in the static block. Because settings is
 * replaced rather than edited, a reference to the earlier object still holds the earlier values.
 */
package app.ads;

import android.content.Context;

import org.json.JSONObject;

import ads.ConfigFlags;
import util.ItemFilter;

public abstract class ConfigLoader {
    /**
     * Starts as a ConfigFlags with every switch false, and code that reads it before any load sees
     * those defaults.
     */
    public static ConfigFlags settings = new ConfigFlags();

    /**
     * Lookup keys for loadConfig, each fixed once in the static block.
     */
    public static final String configKeyA;
    public static final String configKeyB;
    public static final String configKeyC;
    public static final String configKeyD;
    public static final String configKeyE;
    public static final String configKeyF;
    public static final String configKeyG;
    public static final String configKeyH;
    public static final String configKeyI;
    public static final String configKeyJ;
    public static final String configKeyK;
    public static final String configKeyL;
    public static final String configKeyM;
    public static final String configKeyN;
    public static final String configKeyO;
    public static final String configKeyP;
    public static final String configKeyQ;
    public static final String configKeyR;
    public static final String configKeyS;
    public static final String configKeyT;
    public static final String configKeyU;
    public static final String configKeyV;
    public static final String configKeyW;
    public static final String configKeyX;
    public static final String configKeyY;
    public static final String configKeyZ;
    public static final String configKeyAA;
    public static final String configKeyAB;
    public static final String configKeyAC;
    public static final String configKeyAD;
    public static final String configKeyAE;

    static {
        // The results of these five calls are not kept.
        ItemFilter.u("");
        ItemFilter.u("");
        ItemFilter.u("");
        ItemFilter.u("");
        ItemFilter.u("");
        configKeyA = "";
        configKeyB = "";
        configKeyC = "";
        configKeyD = "";
        configKeyE = "";
        configKeyF = "";
        configKeyG = "";
        configKeyH = "";
        configKeyI = "";
        configKeyJ = "";
        configKeyK = "";
        configKeyL = "";
        configKeyM = "";
        configKeyN = "";
        configKeyO = "";
        configKeyP = "";
        configKeyQ = "";
        configKeyR = "";
        configKeyS = "";
        configKeyT = "";
        configKeyU = "";
        configKeyV = "";
        configKeyW = "";
        configKeyX = "";
        configKeyY = "";
        configKeyZ = "";
        configKeyAA = "";
        configKeyAB = "";
        configKeyAC = "";
        configKeyAD = "";
        configKeyAE = ItemFilter.u("");
    }

    /**
     * Any exception is swallowed, including one from cachedConfig or from a value of the wrong
     * type. Switches set before the failure stay set in the new object, and the rest stay false.
     * For example, say configKeyO holds true but configKeyQ holds the string "yes". Then gme
     * becomes true, getBoolean throws on "yes", and admobAds, appOpenAds, movieAds, dialogAds and
     * admobInter all stay false.
     */
    public static void loadConfig(Context context) {
        try {
            JSONObject config = com.bumptech.glide.ApiHost.cachedConfig(context);
            // A missing or empty config leaves settings untouched, so values from an earlier load
            // survive.
            if (config == null || config.length() == 0) return;

            // Replacing the object before reading means a key absent from this config turns its
            // switch off, even if an earlier load had set it.
            settings = new ConfigFlags();

            // Several keys are read without storing the value; a wrongly typed value still aborts loading.
            if (config.has(ItemFilter.u(configKeyA))) {
                config.getString(ItemFilter.u(configKeyA));
            }
            if (config.has(ItemFilter.u(configKeyB))) {
                config.getString(ItemFilter.u(configKeyB));
            }
            if (config.has(ItemFilter.u(configKeyC))) {
                config.getString(ItemFilter.u(configKeyC));
            }
            if (config.has(ItemFilter.u(configKeyD))) {
                config.getString(ItemFilter.u(configKeyD));
            }
            if (config.has(ItemFilter.u(configKeyE))) {
                config.getString(ItemFilter.u(configKeyE));
            }
            if (config.has(ItemFilter.u(configKeyF))) {
                config.getString(ItemFilter.u(configKeyF));
            }
            if (config.has(ItemFilter.u(configKeyG))) {
                config.getString(ItemFilter.u(configKeyG));
            }
            if (config.has(ItemFilter.u(configKeyH))) {
                config.getString(ItemFilter.u(configKeyH));
            }
            if (config.has(ItemFilter.u(configKeyI))) {
                config.getString(ItemFilter.u(configKeyI));
            }
            if (config.has(ItemFilter.u(configKeyJ))) {
                config.getString(ItemFilter.u(configKeyJ));
            }
            if (config.has(ItemFilter.u(configKeyK))) {
                config.getString(ItemFilter.u(configKeyK));
            }
            if (config.has(ItemFilter.u(configKeyL))) {
                config.getString(ItemFilter.u(configKeyL));
            }
            if (config.has(ItemFilter.u(configKeyM))) {
                config.getString(ItemFilter.u(configKeyM));
            }
            if (config.has(ItemFilter.u(configKeyN))) {
                config.getString(ItemFilter.u(configKeyN));
            }
            if (config.has(ItemFilter.u(configKeyO))) {
                // Only keys O, Q, V, X, Z and AE are stored, into gme, admobAds, appOpenAds,
                // movieAds, dialogAds and admobInter.
                settings.gme = config.getBoolean(ItemFilter.u(configKeyO));
            }
            if (config.has(ItemFilter.u(configKeyP))) {
                config.getBoolean(ItemFilter.u(configKeyP));
            }
            if (config.has(ItemFilter.u(configKeyQ))) {
                settings.admobAds = config.getBoolean(ItemFilter.u(configKeyQ));
            }
            if (config.has(ItemFilter.u(configKeyR))) {
                config.getBoolean(ItemFilter.u(configKeyR));
            }
            if (config.has(ItemFilter.u(configKeyS))) {
                config.getBoolean(ItemFilter.u(configKeyS));
            }
            if (config.has(ItemFilter.u(configKeyT))) {
                config.getBoolean(ItemFilter.u(configKeyT));
            }
            if (config.has(ItemFilter.u(configKeyU))) {
                config.getBoolean(ItemFilter.u(configKeyU));
            }
            if (config.has(ItemFilter.u(configKeyV))) {
                settings.appOpenAds = config.getBoolean(ItemFilter.u(configKeyV));
            }
            if (config.has(ItemFilter.u(configKeyW))) {
                config.getBoolean(ItemFilter.u(configKeyW));
            }
            if (config.has(ItemFilter.u(configKeyX))) {
                settings.movieAds = config.getBoolean(ItemFilter.u(configKeyX));
            }
            if (config.has(ItemFilter.u(configKeyY))) {
                config.getBoolean(ItemFilter.u(configKeyY));
            }
            if (config.has(ItemFilter.u(configKeyZ))) {
                settings.dialogAds = config.getBoolean(ItemFilter.u(configKeyZ));
            }
            if (config.has(ItemFilter.u(configKeyAA))) {
                config.getBoolean(ItemFilter.u(configKeyAA));
            }
            if (config.has(ItemFilter.u(configKeyAB))) {
                config.getBoolean(ItemFilter.u(configKeyAB));
            }
            if (config.has(ItemFilter.u(configKeyAC))) {
                config.getBoolean(ItemFilter.u(configKeyAC));
            }
            if (config.has(ItemFilter.u(configKeyAD))) {
                config.getBoolean(ItemFilter.u(configKeyAD));
            }
            // configKeyAE is used directly because the static block already passed it through
            // ItemFilter.u.
            if (config.has(configKeyAE)) {
                settings.admobInter = config.getBoolean(configKeyAE);
            }
        } catch (Exception ignored) {
        }
    }
}
