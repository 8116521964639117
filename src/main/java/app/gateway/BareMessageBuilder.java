/*
 * A lite builder with no setters of its own; only the inherited builder methods act on the default
 * instance passed in.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BareMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public BareMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
