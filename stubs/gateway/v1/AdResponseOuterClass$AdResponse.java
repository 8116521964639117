// Stand-in for the Unity Ads gateway.v1 protobuf-lite message AdResponse: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.ByteString;

public final class AdResponseOuterClass$AdResponse extends LiteMessage {
    private static final AdResponseOuterClass$AdResponse DEFAULT_INSTANCE = register(new AdResponseOuterClass$AdResponse());
    private ErrorOuterClass$Error error_;
    private ByteString trackingToken_ = ByteString.EMPTY;
    private ByteString adData_ = ByteString.EMPTY;
    private WebviewConfiguration$WebViewConfiguration webviewConfiguration_;
    private int adDataVersion_;
    private int impressionConfigurationVersion_;
    private ByteString impressionConfiguration_ = ByteString.EMPTY;
    private ByteString adDataRefreshToken_ = ByteString.EMPTY;

    public void setError(ErrorOuterClass$Error value) { error_ = value; }
    public void setTrackingToken(ByteString value) { trackingToken_ = value; }
    public void setAdData(ByteString value) { adData_ = value; }
    public void setWebviewConfiguration(WebviewConfiguration$WebViewConfiguration value) { webviewConfiguration_ = value; }
    public void setAdDataVersion(int value) { adDataVersion_ = value; }
    public void setImpressionConfigurationVersion(int value) { impressionConfigurationVersion_ = value; }
    public void setImpressionConfiguration(ByteString value) { impressionConfiguration_ = value; }
    public void setAdDataRefreshToken(ByteString value) { adDataRefreshToken_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, AdResponseOuterClass$AdResponse::new,
                "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\t\u0002\n\u0003\n\u0004\t\u0005\u0004\u0006\u0004\u0007\n\u0008\n",
                "error_", "trackingToken_", "adData_", "webviewConfiguration_", "adDataVersion_", "impressionConfigurationVersion_", "impressionConfiguration_", "adDataRefreshToken_");
    }
}
