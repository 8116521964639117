/*
 * Turns a connection type wire number into its enum constant through forNumber, which gives null
 * for numbers with no constant.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DynamicDeviceInfoOuterClass$ConnectionType;

public final class ConnectionTypeLiteMap
        implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return DynamicDeviceInfoOuterClass$ConnectionType.forNumber(number);
    }
}
