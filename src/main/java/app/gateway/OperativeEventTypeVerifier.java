package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.OperativeEventRequestOuterClass$OperativeEventType;

public final class OperativeEventTypeVerifier implements Internal.EnumVerifier {
    public static final OperativeEventTypeVerifier INSTANCE = new OperativeEventTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        // True only for numbers with a defined event type; unknown numbers return false.
        return OperativeEventRequestOuterClass$OperativeEventType.forNumber(number) != null;
    }
}
