// Stand-in for the Unity Ads gateway.v1 protobuf-lite enum AdFormat: forNumber and its zero value.
package gateway.v1;

import com.google.protobuf.Internal;

public enum InitializationResponseOuterClass$AdFormat implements Internal.EnumLite {
    AD_FORMAT_UNSPECIFIED(0);

    private final int value;

    InitializationResponseOuterClass$AdFormat(int value) { this.value = value; }

    @Override
    public int getNumber() {
        return value;
    }

    public static InitializationResponseOuterClass$AdFormat forNumber(int value) { return value == 0 ? AD_FORMAT_UNSPECIFIED : null; }
}
