package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.OperativeEventRequestOuterClass$OperativeEventType;

public final class OperativeEventTypeLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        // Returns the enum constant for the number, or null when unknown.
        return OperativeEventRequestOuterClass$OperativeEventType.forNumber(number);
    }
}
