/*
 * Builds a request timeout policy by setting the connect, read and write timeouts to one fixed
 * value, each through its own method and after copyOnWrite.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$RequestTimeoutPolicy;

public final class RequestTimeoutPolicyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void defaultConnectTimeout() {
        // 10000 ms is ten seconds; the read and write methods below write this same value to their
        // own fields, and each must be called for its field to be set.
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestTimeoutPolicy) this.instance).setConnectTimeoutMs(10000);
    }

    public final void defaultReadTimeout() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestTimeoutPolicy) this.instance).setReadTimeoutMs(10000);
    }

    public final void defaultWriteTimeout() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestTimeoutPolicy) this.instance).setWriteTimeoutMs(10000);
    }

    public RequestTimeoutPolicyBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
