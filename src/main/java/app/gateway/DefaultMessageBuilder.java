/*
 * A lite builder that adds nothing beyond its constructor; building, merging and clearing come
 * from GeneratedMessageLite.Builder alone.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public DefaultMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
