// Stand-in for what protoc's lite generator writes into each gateway.v1 message: its dynamicMethod answers.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.util.function.Supplier;

abstract class LiteMessage extends GeneratedMessageLite {
    /** Registers a message's default instance (made immutable), as generated code does at class load. */
    @SuppressWarnings("unchecked")
    static <M extends LiteMessage> M register(M defaultInstance) {
        registerDefaultInstance((Class) defaultInstance.getClass(), defaultInstance);
        return defaultInstance;
    }

    /**
     * The runtime's questions to a proto3 message: {@code info} and {@code fields} describe its fields in
     * the runtime's message-info encoding, from which it builds the schema that copies and serializes it.
     */
    static Object answer(MethodToInvoke method, LiteMessage defaultInstance, Supplier<LiteMessage> newInstance,
                         String info, Object... fields) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return newInstance.get();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, info, fields);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1; // proto3: no required fields
            default:
                return null;
        }
    }
}
