/*
 * Runs each Initializer component once, dependencies first, and caches its result in one shared
 * instance. discoverAndInitialize collects class names from a metadata Bundle into mPending, then
 * initializes each of them. initializeComponent creates the Initializer, recursively initializes
 * its dependencies, calls create and stores the result in mInitialized. A per-call initializing
 * set tracks the classes under construction, so a dependency loop throws instead of recursing
 * forever.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.R;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupManager {
    public static final Object LOCK = new Object();
    public static volatile StartupManager sInstance;
    public final Context mAppContext;
    public final HashMap mInitialized;
    public final HashSet mPending;

    public StartupManager(Context context) {
        // Only the application context is kept, so the shared instance never holds a short-lived
        // context.
        this.mAppContext = context.getApplicationContext();
        this.mPending = new HashSet();
        this.mInitialized = new HashMap();
    }

    /**
     * Double-checked locking on a volatile field: only the first call builds the instance, and
     * Context arguments from later calls are ignored.
     */
    public static StartupManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new StartupManager(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String startup = this.mAppContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    // A key is taken only when its string value equals the androidx_startup
                    // resource string. Other entries, and non-string values that read as null, are
                    // skipped.
                    if (startup.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.mPending.add(cls);
                        }
                    }
                }
                // mPending persists across calls, so classes found earlier are visited again, but
                // already-initialized ones just return their cached result.
                Iterator it = this.mPending.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet initializing) {
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        Object result = null;
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: A depends on B and B depends on A. Initializing A adds A to the set, then B
            // adds B, then B asks for A, which is still present, so this throws. Each enclosing
            // level wraps the error in a StartupException.
            if (initializing.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            HashMap initialized = this.mInitialized;
            if (!initialized.containsKey(cls)) {
                initializing.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List<Class> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(this.mAppContext);
                    // The class is removed from the set and cached only after create succeeds. A
                    // failure leaves nothing in mInitialized, so a later call starts over.
                    initializing.remove(cls);
                    initialized.put(cls, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = initialized.get(cls);
            }
        } catch (Throwable outer) {
            // Closes the trace section on the failure path as well as on the normal return below.
            Trace.endSection();
            throw outer;
        }
        Trace.endSection();
        return result;
    }
}
