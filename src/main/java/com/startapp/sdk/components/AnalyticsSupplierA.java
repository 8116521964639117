/*
 * Supplies the analytics field of the shared MetaData instance, reading it anew on each call.
 */
package com.startapp.sdk.components;

import androidx.annotation.Nullable;

import com.startapp.ComponentProvider;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;

/**
 * Returns {@link MetaData#analytics}
 */
public final class AnalyticsSupplierA implements ComponentProvider {
    @Override
    @Nullable
    public final Object call() {
        // No caching, so a replaced MetaData instance or changed field is seen by the next call.
        return MetaData.instance.analytics;
    }
}
