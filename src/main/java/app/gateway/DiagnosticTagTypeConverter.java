/*
 * Turns stored integers in a protobuf list into diagnostic tag type constants, so a list of
 * numbers can be read back as enum values.
 */
package app.gateway;

import com.google.protobuf.Internal;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticTagType;

public final class DiagnosticTagTypeConverter implements Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object from) {
        // from must be a non-null Integer; anything else throws.
        DiagnosticEventRequestOuterClass$DiagnosticTagType tagType = DiagnosticEventRequestOuterClass$DiagnosticTagType.forNumber(((Integer) from).intValue());
        // A number that forNumber does not know becomes UNRECOGNIZED instead of null, so readers
        // of the list never get a null element.
        if (tagType == null) {
            tagType = DiagnosticEventRequestOuterClass$DiagnosticTagType.UNRECOGNIZED;
        }
        return tagType;
    }
}
