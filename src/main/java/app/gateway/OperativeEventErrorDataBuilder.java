/*
 * Builds operative event error data by setting an error type and a message on the held
 * protobuf-lite message, each after copyOnWrite.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.OperativeEventRequestOuterClass$OperativeEventErrorData;
import gateway.v1.OperativeEventRequestOuterClass$OperativeEventErrorType;

public final class OperativeEventErrorDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setErrorType(OperativeEventRequestOuterClass$OperativeEventErrorType errorType) {
        // Copying first keeps the default instance and any built message unchanged; the two
        // setters can run in either order, and each can be called again to overwrite its value.
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventErrorData) this.instance).setErrorType(errorType);
    }

    public final void setMessage(String message) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventErrorData) this.instance).setMessage(message);
    }

    public OperativeEventErrorDataBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
