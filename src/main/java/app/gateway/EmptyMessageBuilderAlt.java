/*
 * Another builder with no setters of its own; it only passes the default instance to the
 * protobuf-lite base builder.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilderAlt extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyMessageBuilderAlt(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
