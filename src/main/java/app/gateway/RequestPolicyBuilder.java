/*
 * Builds a request policy message that combines one retry policy and one timeout policy, each set
 * as a whole message after copyOnWrite.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$RequestPolicy;
import gateway.v1.NativeConfigurationOuterClass$RequestRetryPolicy;
import gateway.v1.NativeConfigurationOuterClass$RequestTimeoutPolicy;

public final class RequestPolicyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setRetryPolicy(NativeConfigurationOuterClass$RequestRetryPolicy policy) {
        // Each policy is a separate message, which RetryPolicyBuilder and
        // RequestTimeoutPolicyBuilder in this package can fill in; setting one does not touch the
        // other.
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestPolicy) this.instance).setRetryPolicy(policy);
    }

    public final void setTimeoutPolicy(NativeConfigurationOuterClass$RequestTimeoutPolicy policy) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestPolicy) this.instance).setTimeoutPolicy(policy);
    }

    public RequestPolicyBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
