// Stand-in for the StartApp SDK's tracking task: the tracking URLs to send and the config they go by.
package com.startapp;

import android.content.Context;

import com.startapp.sdk.adsbase.commontracking.TrackingParams;

import java.util.List;

public class TrackingTask {
    public final Context context;
    public final List urls;
    public final TrackingParams params;
    public final ComponentProvider trackingConfig;

    public TrackingTask(Context context, List urls, TrackingParams params, ComponentProvider trackingConfig) {
        this.context = context;
        this.urls = urls;
        this.params = params;
        this.trackingConfig = trackingConfig;
    }
}
