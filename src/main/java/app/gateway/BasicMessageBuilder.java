/*
 * Wraps a given default instance in a lite builder that declares no setters, so only the inherited
 * methods change it.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BasicMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public BasicMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
