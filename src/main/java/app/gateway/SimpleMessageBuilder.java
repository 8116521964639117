/*
 * Wraps a given default instance in a lite builder with no setters, so only inherited methods
 * change the message.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SimpleMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SimpleMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
