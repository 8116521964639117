/*
 * Sets the device make, model, OS version and bundle id strings of an initialization device info
 * message. Each setter calls copyOnWrite and then casts the instance to the device info type, so
 * the constructor needs that type's default instance. The built message is the type that
 * InitializationRequestBuilder.setDeviceInfo accepts.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.InitializationRequestOuterClass$InitializationDeviceInfo;

public final class InitializationDeviceInfoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public InitializationDeviceInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


    public final void setDeviceMake(String value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationDeviceInfo) instance).setDeviceMake(value);
    }

    public final void setDeviceModel(String value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationDeviceInfo) instance).setDeviceModel(value);
    }

    public final void setOsVersion(String value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationDeviceInfo) instance).setOsVersion(value);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationDeviceInfo) instance).setBundleId(value);
    }

}
