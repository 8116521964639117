// Stand-in for the Unity Ads gateway.v1 protobuf-lite enum ConnectionType: forNumber and its zero value.
package gateway.v1;

import com.google.protobuf.Internal;

public enum DynamicDeviceInfoOuterClass$ConnectionType implements Internal.EnumLite {
    CONNECTION_TYPE_UNSPECIFIED(0);

    private final int value;

    DynamicDeviceInfoOuterClass$ConnectionType(int value) { this.value = value; }

    @Override
    public int getNumber() {
        return value;
    }

    public static DynamicDeviceInfoOuterClass$ConnectionType forNumber(int value) { return value == 0 ? CONNECTION_TYPE_UNSPECIFIED : null; }
}
