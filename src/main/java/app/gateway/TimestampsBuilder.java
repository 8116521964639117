/*
 * Sets the two time values of a Timestamps message: a protobuf Timestamp and a long session
 * timestamp. Each setter calls copyOnWrite and then casts the instance, which must be the
 * Timestamps default instance given at construction.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

import gateway.v1.TimestampsOuterClass$Timestamps;

public final class TimestampsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public TimestampsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


    public final void setTimestamp(Timestamp value) {
        copyOnWrite();
        ((TimestampsOuterClass$Timestamps) instance).setTimestamp(value);
    }

    public final void setSessionTimestamp(long value) {
        copyOnWrite();
        ((TimestampsOuterClass$Timestamps) instance).setSessionTimestamp(value);
    }
}
