/*
 * A builder for whatever lite message type its constructor receives; it declares no setters and
 * relies on the inherited builder methods.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GenericMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public GenericMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
