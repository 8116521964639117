/*
 * Converts a stored Integer into a diagnostic event type, for a list adapter that presents stored
 * numbers as enum values.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventType;

// Maps numbers without a known event type to UNRECOGNIZED.
public final class DiagnosticEventTypeConverter implements
        Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object from) {
        // The cast and the unboxing for forNumber throw if the element is not an Integer or is
        // null.
        DiagnosticEventRequestOuterClass$DiagnosticEventType result =
                DiagnosticEventRequestOuterClass$DiagnosticEventType.forNumber((Integer) from);
        return result == null ? DiagnosticEventRequestOuterClass$DiagnosticEventType.UNRECOGNIZED : result;
    }
}
