package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.Nullable;

import com.startapp.TrackingTask;
import com.startapp.TriFactory;
import com.startapp.sdk.adsbase.commontracking.TrackingParams;

import java.util.List;

/**
 * Builds a TrackingTask from three untyped arguments, casting each to its expected type. It
 * returns null instead of a task when the context or the URL list is null.
 */
public final class TrackingWorkerFactory implements TriFactory {
    @Override
    public final Object create(@Nullable Object contextArg, @Nullable Object urlsArg, @Nullable Object paramsArg) {
        // Each cast throws ClassCastException if a non-null argument has the wrong type; a null
        // passes through.
        Context context = (Context)contextArg;
        List urls = (List)urlsArg;
        TrackingParams params = (TrackingParams)paramsArg;
        // params may be null and is passed on as is; the task gets a new RemoteConfigSupplierA,
        // which reads MetaData's analytics field.
        return context != null && urls != null ?
                new TrackingTask(context, urls, params, new RemoteConfigSupplierA()) : null;
    }
}
