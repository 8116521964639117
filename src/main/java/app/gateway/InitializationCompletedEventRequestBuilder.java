/*
 * Builds the initialization-completed event request from static and dynamic device info. Both
 * setters call copyOnWrite before casting the instance to the request type. So the constructor
 * must get that request's default instance, and messages built earlier stay as they were.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfo;
import gateway.v1.InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest;
import gateway.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo;

public final class InitializationCompletedEventRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public InitializationCompletedEventRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


    public final void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) {
        copyOnWrite();
        ((InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest) instance)
                .setStaticDeviceInfo(value);
    }

    /**
     * Dynamic info is a separate field from static info, so setting one does not touch the other.
     */
    public final void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) {
        copyOnWrite();
        ((InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest) instance)
                .setDynamicDeviceInfo(value);
    }
}
