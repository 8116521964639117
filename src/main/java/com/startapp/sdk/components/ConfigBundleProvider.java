/*
 * Builds a new ConfigBundle on every call from the bundle, placement and request settings of the
 * current MetaData.
 */
package com.startapp.sdk.components;

import androidx.annotation.NonNull;

import com.startapp.ComponentProvider;
import com.startapp.ConfigBundle;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;

public final class ConfigBundleProvider implements ComponentProvider {
    @Override
    @NonNull
    public final Object call() {
        // Reading instance once means all three getters run against the same object, even if the
        // static field is replaced during the call.
        MetaData metaData = MetaData.instance;
        return new ConfigBundle(metaData.getBundleSettings(), metaData.getPlacementSettings(), metaData.getRequestSettings());
    }
}
