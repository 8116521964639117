/*
 * Supplies the integration config from the current MetaData instance each time it is called.
 */
package com.startapp.sdk.components;

import androidx.annotation.Nullable;

import com.startapp.ComponentProvider;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;

/**
 * Returns {@link MetaData#getIntegrationConfig()}
 */
public final class RemoteConfigSupplierH implements ComponentProvider {
    @Override
    @Nullable
    public final Object call() {
        // Read per call, so later changes to MetaData are seen.
        return MetaData.instance.getIntegrationConfig();
    }
}
