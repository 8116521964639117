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

/**
 * Creates each Initializer class at most once and caches its result by class.
 */
public final class StartupManager {
    public static final Object LOCK = new Object();
    /**
     * This field is volatile so the double-checked getInstance never returns a half-built manager.
     */
    public static volatile StartupManager sInstance;
    public final Context mAppContext;
    public final HashMap mInitialized;
    public final HashSet mPending;

    public StartupManager(Context context) {
        // Keeps the application context rather than the caller's, so the singleton holds no
        // shorter-lived context.
        this.mAppContext = context.getApplicationContext();
        this.mPending = new HashSet();
        this.mInitialized = new HashMap();
    }

    /**
     * The first caller's context wins. Later calls ignore their argument.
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
        String string = this.mAppContext.getString(R.string.androidx_startup);
        // A null bundle initializes nothing.
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    // Only entries whose value equals the androidx_startup string are treated as
                    // class names. All other entries are skipped.
                    if (string.equals(bundle.getString(str, null))) {
                        // A missing class aborts with StartupException. A class that is not an
                        // Initializer is skipped without error.
                        Class<?> cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.mPending.add(cls);
                        }
                    }
                }
                // All pending classes share one in-progress set, so a loop that spans several
                // entries is still caught.
                Iterator it = this.mPending.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached result for cls if there is one. Otherwise it creates cls's dependencies
     * first, depth first.
     */
    public final Object initializeComponent(Class cls, HashSet hashSet) {
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        Object initializeComponent = null;
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Meeting a class that is already in progress means a loop, for example A depends on B
            // and B depends on A.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            HashMap hashMap = this.mInitialized;
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Needs a no-argument constructor. A failure here, in dependencies() or in
                    // create() is wrapped in StartupException.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List<Class> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls2 : dependencies) {
                            if (!hashMap.containsKey(cls2)) {
                                initializeComponent(cls2, hashSet);
                            }
                        }
                    }
                    initializeComponent = initializer.create(this.mAppContext);
                    // The class leaves the in-progress set only after create() succeeds. Its
                    // result is then cached so later requests get the same object.
                    hashSet.remove(cls);
                    hashMap.put(cls, initializeComponent);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                initializeComponent = hashMap.get(cls);
            }
        } catch (Throwable th2) {
            Trace.endSection();
            throw th2;
        }
        Trace.endSection();
        return initializeComponent;
    }
}
