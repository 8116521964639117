// Stand-in for the StartApp SDK's bundle of bundle, placement and request settings.
package com.startapp;

public class ConfigBundle {
    public final Object bundleSettings, placementSettings, requestSettings;

    public ConfigBundle(Object bundleSettings, Object placementSettings, Object requestSettings) {
        this.bundleSettings = bundleSettings;
        this.placementSettings = placementSettings;
        this.requestSettings = requestSettings;
    }
}
