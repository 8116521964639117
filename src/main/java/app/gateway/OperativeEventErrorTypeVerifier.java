/*
 * Tells protobuf whether an operative event error type number is known: true only when forNumber
 * finds a constant; INSTANCE is stateless and can be shared.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.OperativeEventRequestOuterClass$OperativeEventErrorType;

public final class OperativeEventErrorTypeVerifier implements Internal.EnumVerifier {
    public static final OperativeEventErrorTypeVerifier INSTANCE = new OperativeEventErrorTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return OperativeEventRequestOuterClass$OperativeEventErrorType.forNumber(number) != null;
    }
}
