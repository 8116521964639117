// Stand-in for the Unity Ads gateway.v1 protobuf-lite message InitializationRequest: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.ByteString;

public final class InitializationRequestOuterClass$InitializationRequest extends LiteMessage {
    private static final InitializationRequestOuterClass$InitializationRequest DEFAULT_INSTANCE = register(new InitializationRequestOuterClass$InitializationRequest());
    private ClientInfoOuterClass$ClientInfo clientInfo_;
    private ByteString privacy_ = ByteString.EMPTY;
    private String idfi_ = "";
    private ByteString sessionId_ = ByteString.EMPTY;
    private boolean isFirstInit_;
    private String analyticsUserId_ = "";
    private InitializationRequestOuterClass$InitializationDeviceInfo deviceInfo_;
    private ByteString cache_ = ByteString.EMPTY;
    private ByteString auid_ = ByteString.EMPTY;
    private String legacyFlowUserConsent_ = "";

    public void setClientInfo(ClientInfoOuterClass$ClientInfo value) { clientInfo_ = value; }
    public void setPrivacy(ByteString value) { privacy_ = value; }
    public void setIdfi(String value) { idfi_ = value; }
    public void setSessionId(ByteString value) { sessionId_ = value; }
    public void setIsFirstInit(boolean value) { isFirstInit_ = value; }
    public void setAnalyticsUserId(String value) { analyticsUserId_ = value; }
    public void setDeviceInfo(InitializationRequestOuterClass$InitializationDeviceInfo value) { deviceInfo_ = value; }
    public void setCache(ByteString value) { cache_ = value; }
    public void setAuid(ByteString value) { auid_ = value; }
    public void setLegacyFlowUserConsent(String value) { legacyFlowUserConsent_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, InitializationRequestOuterClass$InitializationRequest::new,
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\t\u0002\n\u0003\u0208\u0004\n\u0005\u0007\u0006\u0208\u0007\t\u0008\n\t\n\n\u0208",
                "clientInfo_", "privacy_", "idfi_", "sessionId_", "isFirstInit_", "analyticsUserId_", "deviceInfo_", "cache_", "auid_", "legacyFlowUserConsent_");
    }
}
