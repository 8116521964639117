/*
 * Service binder interface whose DESCRIPTOR is built at class initialization by replacing each '$'
 * in the literal with '.'.
 */
package app.obtator;

import android.os.IInterface;

public interface UnusedAppRestrictionsService extends IInterface {
    public static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
