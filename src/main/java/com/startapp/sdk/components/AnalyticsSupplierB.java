/*
 * Supplies the analytics field of the shared MetaData instance, exactly as AnalyticsSupplierA
 * does.
 */
package com.startapp.sdk.components;

import androidx.annotation.Nullable;

import com.startapp.ComponentProvider;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;

/**
 * Returns {@link MetaData#analytics}
 */
public final class AnalyticsSupplierB implements ComponentProvider {
    @Override
    @Nullable
    public final Object call() {
        // Read per call; the result may be null, as the annotation allows.
        return MetaData.instance.analytics;
    }
}
