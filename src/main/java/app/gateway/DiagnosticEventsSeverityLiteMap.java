/*
 * Maps a wire number to its diagnostic events severity constant through forNumber, giving null for
 * an unknown number.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventsSeverity;

public final class DiagnosticEventsSeverityLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return DiagnosticEventRequestOuterClass$DiagnosticEventsSeverity.forNumber(number);
    }
}
