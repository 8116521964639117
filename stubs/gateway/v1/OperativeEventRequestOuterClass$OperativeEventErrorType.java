// Stand-in for the Unity Ads gateway.v1 protobuf-lite enum OperativeEventErrorType: forNumber and its zero value.
package gateway.v1;

import com.google.protobuf.Internal;

public enum OperativeEventRequestOuterClass$OperativeEventErrorType implements Internal.EnumLite {
    OPERATIVE_EVENT_ERROR_TYPE_UNSPECIFIED(0);

    private final int value;

    OperativeEventRequestOuterClass$OperativeEventErrorType(int value) { this.value = value; }

    @Override
    public int getNumber() {
        return value;
    }

    public static OperativeEventRequestOuterClass$OperativeEventErrorType forNumber(int value) { return value == 0 ? OPERATIVE_EVENT_ERROR_TYPE_UNSPECIFIED : null; }
}
