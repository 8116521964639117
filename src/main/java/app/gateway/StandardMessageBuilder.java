/*
 * A lite builder with no fields or setters of its own; building and merging come from the
 * inherited methods.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StandardMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public StandardMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
