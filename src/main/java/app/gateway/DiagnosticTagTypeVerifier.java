/*
 * Reports a number as in range only if forNumber yields a diagnostic tag type for it; INSTANCE is
 * a single verifier that holds no state.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticTagType;

public final class DiagnosticTagTypeVerifier implements Internal.EnumVerifier {
    public static final DiagnosticTagTypeVerifier INSTANCE =
            new DiagnosticTagTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return DiagnosticEventRequestOuterClass$DiagnosticTagType.forNumber(number) != null;
    }
}
