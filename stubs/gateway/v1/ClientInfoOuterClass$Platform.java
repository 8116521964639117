// Stand-in for the Unity Ads gateway.v1 protobuf-lite enum Platform: forNumber and its zero value.
package gateway.v1;

import com.google.protobuf.Internal;

public enum ClientInfoOuterClass$Platform implements Internal.EnumLite {
    PLATFORM_UNSPECIFIED(0);

    private final int value;

    ClientInfoOuterClass$Platform(int value) { this.value = value; }

    @Override
    public int getNumber() {
        return value;
    }

    public static ClientInfoOuterClass$Platform forNumber(int value) { return value == 0 ? PLATFORM_UNSPECIFIED : null; }
}
