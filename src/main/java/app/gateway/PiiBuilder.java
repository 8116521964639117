/*
 * Builds a Pii message by setting the advertising id and the open advertising tracking id as raw
 * bytes, each after copyOnWrite.
 */
package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.PiiOuterClass$Pii;

public final class PiiBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAdvertisingId(ByteString byteString) {
        // Both ids are ByteString values; the setters can be called in either order, and neither
        // reads the other.
        copyOnWrite();
        ((PiiOuterClass$Pii) this.instance).setAdvertisingId(byteString);
    }

    public final void setOpenAdvertisingTrackingId(ByteString byteString) {
        copyOnWrite();
        ((PiiOuterClass$Pii) this.instance).setOpenAdvertisingTrackingId(byteString);
    }

    public PiiBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
