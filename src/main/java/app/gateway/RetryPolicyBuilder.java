/*
 * Builds a request retry policy by writing fixed values for maximum duration, retry jitter and
 * retry wait base, and by turning off local storage. Each method writes one field after
 * copyOnWrite and can run in any order.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$RequestRetryPolicy;

public final class RetryPolicyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void defaultMaxDuration() {
        // The value 15000 is fixed here; a caller that needs another value has no setter on this
        // builder.
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) this.instance).setMaxDuration(15000);
    }

    public final void defaultRetryJitterPct() {
        // 0.1f is passed straight to the jitter field; this code does no scaling or range check.
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) this.instance).setRetryJitterPct(0.1f);
    }

    public final void defaultRetryWaitBase() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) this.instance).setRetryWaitBase(500);
    }

    public final void disableStoreLocally() {
        // Unlike the three default methods, this one turns a flag off instead of writing a number.
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) this.instance).setShouldStoreLocally(false);
    }

    public RetryPolicyBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
