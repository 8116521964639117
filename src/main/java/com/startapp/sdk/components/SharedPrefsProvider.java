/*
 * Opens a private SharedPreferences file with a fixed name through the source's context and wraps
 * it in a new PreferencesStore on each call.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.ComponentProvider;
import com.startapp.sdk.adsbase.PreferencesStore;

public final class SharedPrefsProvider implements ComponentProvider {
    /**
     * Only its context is used, and only when call runs.
     */
    public final ComponentRegistry.PrefsSource source;

    public SharedPrefsProvider(ComponentRegistry.PrefsSource source) {
        this.source = source;
    }

    @Override
    @NonNull
    public final Object call() {
        // Android returns the same SharedPreferences object for a given name within a process, so
        // repeated calls make new wrappers over shared state; MODE_PRIVATE limits the file to this
        // app.
        return new PreferencesStore(source.context.getSharedPreferences("StartApp-c5f5846c2a728b2a", Context.MODE_PRIVATE), null);
    }
}
