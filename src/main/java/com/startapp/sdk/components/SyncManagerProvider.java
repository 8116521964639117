/*
 * Assembles a new SyncManager on each call from four parts, all created or fetched from the source
 * at that moment. These are a PreferencesStore over its own private preferences file, a
 * ContextInfo, an Executor from source.executorProvider and a new SyncHelper. The preferences name
 * differs from the one SharedPrefsProvider uses, so the two stores do not share keys.
 */
package com.startapp.sdk.components;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.startapp.ComponentProvider;
import com.startapp.ContextInfo;
import com.startapp.SyncManager;
import com.startapp.sdk.adsbase.PreferencesStore;

import java.util.concurrent.Executor;

public final class SyncManagerProvider implements ComponentProvider {
    public final ComponentRegistry.SyncSource source;

    public SyncManagerProvider(ComponentRegistry.SyncSource source) {
        this.source = source;
    }

    @Override
    @NonNull
    public final Object call() {
        // MODE_PRIVATE keeps the file readable and writable only by this app.
        SharedPreferences sharedPreferences = source.context.getSharedPreferences("StartApp-770c613f81fb5b52", Context.MODE_PRIVATE);
        // executorProvider.get() runs on every call; the cast throws ClassCastException if it
        // yields something that is not an Executor.
        return new SyncManager(new PreferencesStore(sharedPreferences, null), new ContextInfo(source.context), (Executor) source.executorProvider.get(), new SyncHelper());
    }
}
