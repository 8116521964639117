/*
 * Checks the SDK's component suppliers and providers by identity: each call must hand back the
 * very object that the MetaData singleton, the cache manager or the application context already
 * holds, not a copy. A table of supplier and expected-object pairs covers the suppliers that need
 * no input. The providers that need inputs are then built with a context, a direct executor or a
 * null context and checked one by one.
 */
package com.startapp.sdk.components;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import com.startapp.ComponentProvider;
import com.startapp.ConfigBundle;
import com.startapp.SyncManager;
import com.startapp.TrackingTask;
import com.startapp.sdk.adsbase.PreferencesStore;
import com.startapp.sdk.adsbase.cache.CacheManager;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each StartApp supplier returns the component its code names from the SDK's registry. */
@RunWith(RobolectricTestRunner.class)
public class StartAppComponentsTest {
    @Test
    public void suppliersReturnTheComponentsTheyName() {
        MetaData m = MetaData.instance;
        // Both analytics suppliers are expected to return the same analytics object.
        Object[][] cases = {
            {new RemoteConfigSupplierA(), m.getTrackingConfig()}, {new RemoteConfigSupplierB(), m.getCoreConfig()},
            {new RemoteConfigSupplierC(), m.getExtrasConfig()}, {new RemoteConfigSupplierD(), m.getIdentityConfig()},
            {new RemoteConfigSupplierE(), m.getGeneralConfig()}, {new RemoteConfigSupplierF(), m.getReportingConfig()},
            {new RemoteConfigSupplierG(), m.getAdsConfig()}, {new RemoteConfigSupplierH(), m.getIntegrationConfig()},
            {new RemoteConfigSupplierI(), m.getJobsConfig()}, {new RemoteConfigSupplierJ(), m.getNetworkConfig()},
            {new RemoteConfigSupplierK(), m.getHttpConfig()}, {new RemoteConfigSupplierL(), m.getSchedulingConfig()},
            {new RemoteConfigSupplierM(), m.getStorageConfig()}, {new AnalyticsSupplierA(), m.analytics},
            {new AnalyticsSupplierB(), m.analytics}, {new CacheSupplier(), CacheManager.instance},
        };
        // assertSame requires identity. The supplier's class name is used as the failure message,
        // so a failing row names itself.
        for (Object[] c : cases) assertSame(c[0].getClass().getSimpleName(), c[1], ((ComponentProvider) c[0]).call());

        ConfigBundle bundle = (ConfigBundle) new ConfigBundleProvider().call();
        assertSame(m.getBundleSettings(), bundle.bundleSettings);
        assertSame(m.getPlacementSettings(), bundle.placementSettings);
        assertSame(m.getRequestSettings(), bundle.requestSettings);

        Context context = RuntimeEnvironment.getApplication();
        // Android hands out one cached SharedPreferences per file name, so assertSame holds only
        // if the provider opened the file with exactly this name and mode.
        PreferencesStore prefs = (PreferencesStore) new SharedPrefsProvider(new ComponentRegistry.PrefsSource(context)).call();
        assertSame(context.getSharedPreferences("StartApp-c5f5846c2a728b2a", Context.MODE_PRIVATE), prefs.prefs);
        // Runnable::run executes on the calling thread. The provider must keep this very executor,
        // which it reaches only through the source's supplier lambda.
        Executor executor = Runnable::run;
        SyncManager sync = (SyncManager) new SyncManagerProvider(new ComponentRegistry.SyncSource(context, () -> executor)).call();
        assertSame(context.getSharedPreferences("StartApp-770c613f81fb5b52", Context.MODE_PRIVATE), sync.store.prefs);
        assertSame(executor, sync.executor);

        TrackingTask task = (TrackingTask) new TrackingWorkerFactory().create(context, List.of("tracking-url"), null);
        assertSame(m.getTrackingConfig(), task.trackingConfig.call());
        // Without a context, the factory returns null instead of a task.
        assertNull(new TrackingWorkerFactory().create(null, List.of("tracking-url"), null));
    }
}
