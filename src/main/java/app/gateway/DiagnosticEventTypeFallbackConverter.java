/*
 * Used as a list adapter converter: it presents each stored Integer as a diagnostic event type
 * constant.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventType;

// Maps numbers without a known event type to UNRECOGNIZED.
public final class DiagnosticEventTypeFallbackConverter
        implements Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object from) {
        // The element must be a non-null Integer; any other object fails the cast, and null fails
        // when unboxed.
        DiagnosticEventRequestOuterClass$DiagnosticEventType result =
                DiagnosticEventRequestOuterClass$DiagnosticEventType.forNumber((Integer) from);
        return result == null ? DiagnosticEventRequestOuterClass$DiagnosticEventType.UNRECOGNIZED : result;
    }
}
