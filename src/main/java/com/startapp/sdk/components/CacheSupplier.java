/*
 * Hands out whatever object CacheManager.instance currently refers to.
 */
package com.startapp.sdk.components;

import androidx.annotation.Nullable;

import com.startapp.ComponentProvider;
import com.startapp.sdk.adsbase.cache.CacheManager;

/**
 * Returns {@link CacheManager#instance}
 */
public final class CacheSupplier implements ComponentProvider {
    @Override
    @Nullable
    public final Object call() {
        // Read at call time, so a call made before the field is set gets its current value,
        // possibly null.
        return CacheManager.instance;
    }
}
