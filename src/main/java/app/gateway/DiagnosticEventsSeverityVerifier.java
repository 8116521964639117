/*
 * Tells protobuf whether a diagnostic events severity number is known: true only when forNumber
 * finds a constant; INSTANCE is stateless and can be shared.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventsSeverity;

public final class DiagnosticEventsSeverityVerifier implements Internal.EnumVerifier {
    public static final DiagnosticEventsSeverityVerifier INSTANCE = new DiagnosticEventsSeverityVerifier();

    @Override
    public final boolean isInRange(int number) {
        return DiagnosticEventRequestOuterClass$DiagnosticEventsSeverity.forNumber(number) != null;
    }
}
