/*
 * A lite builder that declares only a constructor; every other operation comes from the inherited
 * builder methods.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlainMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public PlainMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
