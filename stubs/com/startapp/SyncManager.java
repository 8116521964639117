// Stand-in for the StartApp SDK's sync manager: keeps the store, context info, executor and helper it runs with.
package com.startapp;

import com.startapp.sdk.adsbase.PreferencesStore;
import com.startapp.sdk.components.SyncHelper;

import java.util.concurrent.Executor;

public class SyncManager {
    public final PreferencesStore store;
    public final ContextInfo contextInfo;
    public final Executor executor;
    public final SyncHelper helper;

    public SyncManager(PreferencesStore store, ContextInfo contextInfo, Executor executor, SyncHelper helper) {
        this.store = store;
        this.contextInfo = contextInfo;
        this.executor = executor;
        this.helper = helper;
    }
}
