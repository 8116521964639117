/*
 * Tells protobuf whether a diagnostic event type number is known: true only when forNumber finds a
 * constant; INSTANCE is stateless and can be shared.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventType;

public final class DiagnosticEventTypeVerifier implements Internal.EnumVerifier {
    public static final DiagnosticEventTypeVerifier INSTANCE = new DiagnosticEventTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return DiagnosticEventRequestOuterClass$DiagnosticEventType.forNumber(number) != null;
    }
}
