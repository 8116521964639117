/*
 * Implements the callback interface by returning whatever IBinder is stored in the public binder
 * field, which is null until assigned.
 */
package app.obtator;

import android.os.IBinder;

public final class BinderProxy implements UnusedAppRestrictionsCallback {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
