/*
 * Assembles the initialization request: client info, privacy and cache bytes, identifiers, session
 * id, first-init flag, analytics user id, device info and the legacy consent string. The setters
 * are void and do not depend on one another, so they may be called in any order. Each one first
 * calls copyOnWrite, so requests built earlier keep their values, and then casts the instance to
 * the request type, which requires the constructor to be given that type's default instance.
 */
package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.ClientInfoOuterClass$ClientInfo;
import gateway.v1.InitializationRequestOuterClass$InitializationDeviceInfo;
import gateway.v1.InitializationRequestOuterClass$InitializationRequest;

public final class InitializationRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public InitializationRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


    public final void setClientInfo(ClientInfoOuterClass$ClientInfo value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) instance).setClientInfo(value);
    }

    public final void setPrivacy(ByteString value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) instance).setPrivacy(value);
    }

    public final void setIdfi(String value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) instance).setIdfi(value);
    }

    public final void setSessionId(ByteString value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) instance).setSessionId(value);
    }

    /**
     * The flag is passed on as given; this builder does not work out whether this initialization
     * is the first one.
     */
    public final void setIsFirstInit(boolean value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) instance).setIsFirstInit(value);
    }

    public final void setAnalyticsUserId(String value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) instance).setAnalyticsUserId(value);
    }

    /**
     * Takes an already built device info message, such as one produced by
     * InitializationDeviceInfoBuilder.
     */
    public final void setDeviceInfo(InitializationRequestOuterClass$InitializationDeviceInfo value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) instance).setDeviceInfo(value);
    }

    public final void setCache(ByteString value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) instance).setCache(value);
    }

    public final void setAuid(ByteString value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) instance).setAuid(value);
    }

    public final void setLegacyFlowUserConsent(String value) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) instance).setLegacyFlowUserConsent(value);
    }
}
