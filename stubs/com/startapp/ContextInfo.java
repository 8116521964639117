// Stand-in for the StartApp SDK's device/context information, read from a Context.
package com.startapp;

import android.content.Context;

public class ContextInfo {
    public final Context context;

    public ContextInfo(Context context) {
        this.context = context;
    }
}
