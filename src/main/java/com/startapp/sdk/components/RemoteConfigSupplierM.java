/*
 * Supplies the storage config from the current MetaData instance each time it is called.
 */
package com.startapp.sdk.components;

import androidx.annotation.Nullable;

import com.startapp.ComponentProvider;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;

/**
 * Returns {@link MetaData#getStorageConfig()}
 */
public final class RemoteConfigSupplierM implements ComponentProvider {
    @Override
    @Nullable
    public final Object call() {
        // Not cached; may be null, as the annotation allows.
        return MetaData.instance.getStorageConfig();
    }
}
