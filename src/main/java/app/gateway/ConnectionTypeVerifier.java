/*
 * Accepts a number only when forNumber finds a connection type constant for it; a shared INSTANCE
 * is provided, so no new objects are needed.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DynamicDeviceInfoOuterClass$ConnectionType;

public final class ConnectionTypeVerifier implements Internal.EnumVerifier {
    public static final ConnectionTypeVerifier INSTANCE =
            new ConnectionTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return DynamicDeviceInfoOuterClass$ConnectionType.forNumber(number) != null;
    }
}
