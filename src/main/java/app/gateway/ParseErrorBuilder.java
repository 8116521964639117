/*
 * Builds an error message whose text reports that a gateway response could not be parsed.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.ErrorOuterClass$Error;

public final class ParseErrorBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ParseErrorBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


    /**
     * The text is fixed, so callers cannot supply their own, and the instance must be an Error
     * message for the cast to work.
     */
    public final void setParseErrorText() {
        copyOnWrite();
        ((ErrorOuterClass$Error) instance).setErrorText("ERROR: Could not parse response from gateway service");
    }
}
