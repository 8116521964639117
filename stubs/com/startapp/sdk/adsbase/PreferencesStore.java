// Stand-in for the StartApp SDK's preferences store over one SharedPreferences file.
package com.startapp.sdk.adsbase;

import android.content.SharedPreferences;

public class PreferencesStore {
    public final SharedPreferences prefs;

    /** {@code options} is null in every caller here. */
    public PreferencesStore(SharedPreferences prefs, Object options) {
        this.prefs = prefs;
    }
}
