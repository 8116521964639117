// Stand-in for the Unity Ads gateway.v1 protobuf-lite message ClientInfo: the fields that app.gateway sets and reads.
package gateway.v1;

public final class ClientInfoOuterClass$ClientInfo extends LiteMessage {
    private static final ClientInfoOuterClass$ClientInfo DEFAULT_INSTANCE = register(new ClientInfoOuterClass$ClientInfo());
    private String customMediationName_ = "";
    private String gameId_ = "";
    private int mediationProvider_;
    private String mediationVersion_ = "";
    private int platform_;
    private int sdkVersion_;
    private String sdkVersionName_ = "";
    private boolean test_;

    public static ClientInfoOuterClass$ClientInfo getDefaultInstance() { return DEFAULT_INSTANCE; }
    public void setCustomMediationName(String value) { customMediationName_ = value; }
    public void setGameId(String value) { gameId_ = value; }
    public ClientInfoOuterClass$MediationProvider getMediationProvider() {
        ClientInfoOuterClass$MediationProvider result = ClientInfoOuterClass$MediationProvider.forNumber(mediationProvider_);
        return result == null ? ClientInfoOuterClass$MediationProvider.UNRECOGNIZED : result;
    }
    public void setMediationProvider(ClientInfoOuterClass$MediationProvider value) { mediationProvider_ = value.getNumber(); }
    public void setMediationVersion(String value) { mediationVersion_ = value; }
    public void setPlatform(ClientInfoOuterClass$Platform value) { platform_ = value.getNumber(); }
    public void setSdkVersion(int value) { sdkVersion_ = value; }
    public void setSdkVersionName(String value) { sdkVersionName_ = value; }
    public void setTest(boolean value) { test_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, ClientInfoOuterClass$ClientInfo::new,
                "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\f\u0004\u0208\u0005\f\u0006\u0004\u0007\u0208\u0008\u0007",
                "customMediationName_", "gameId_", "mediationProvider_", "mediationVersion_", "platform_", "sdkVersion_", "sdkVersionName_", "test_");
    }
}
