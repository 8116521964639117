/*
 * Maps a wire number to its diagnostic event type constant through forNumber, giving null for an
 * unknown number.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventType;

public final class DiagnosticEventTypeLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return DiagnosticEventRequestOuterClass$DiagnosticEventType.forNumber(number);
    }
}
