/*
 * Looks up the diagnostic tag type constant for a wire number through forNumber, which returns
 * null when no constant has that number.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticTagType;

public final class DiagnosticTagTypeLiteMap
        implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return DiagnosticEventRequestOuterClass$DiagnosticTagType.forNumber(number);
    }
}
