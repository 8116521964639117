// Stand-in for the StartApp SDK's remote configuration (MetaData): one config object per section.
package com.startapp.sdk.adsbase.remoteconfig;

public class MetaData {
    public static MetaData instance = new MetaData();

    /** One section of the remote configuration. */
    public static final class Config {
    }

    public Config analytics = new Config();
    private final Config tracking = new Config(), core = new Config(), extras = new Config(),
            identity = new Config(), general = new Config(), reporting = new Config(),
            ads = new Config(), integration = new Config(), jobs = new Config(),
            network = new Config(), http = new Config(), scheduling = new Config(),
            storage = new Config(), bundleSettings = new Config(),
            placementSettings = new Config(), requestSettings = new Config();

    public Config getTrackingConfig() { return tracking; }
    public Config getCoreConfig() { return core; }
    public Config getExtrasConfig() { return extras; }
    public Config getIdentityConfig() { return identity; }
    public Config getGeneralConfig() { return general; }
    public Config getReportingConfig() { return reporting; }
    public Config getAdsConfig() { return ads; }
    public Config getIntegrationConfig() { return integration; }
    public Config getJobsConfig() { return jobs; }
    public Config getNetworkConfig() { return network; }
    public Config getHttpConfig() { return http; }
    public Config getSchedulingConfig() { return scheduling; }
    public Config getStorageConfig() { return storage; }
    public Config getBundleSettings() { return bundleSettings; }
    public Config getPlacementSettings() { return placementSettings; }
    public Config getRequestSettings() { return requestSettings; }
}
