// Stand-in for the StartApp SDK's component registry: what its providers read from it.
package com.startapp.sdk.components;

import android.content.Context;

public class ComponentRegistry {
    /** A component of the registry, made when first asked for. */
    public interface Lazy {
        Object get();
    }

    public static class PrefsSource {
        public final Context context;

        public PrefsSource(Context context) {
            this.context = context;
        }
    }

    public static class SyncSource {
        public final Context context;
        public final Lazy executorProvider;

        public SyncSource(Context context, Lazy executorProvider) {
            this.context = context;
            this.executorProvider = executorProvider;
        }
    }
}
