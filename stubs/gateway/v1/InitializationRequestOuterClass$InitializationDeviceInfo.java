// Stand-in for the Unity Ads gateway.v1 protobuf-lite message InitializationDeviceInfo: the fields that app.gateway sets and reads.
package gateway.v1;

public final class InitializationRequestOuterClass$InitializationDeviceInfo extends LiteMessage {
    private static final InitializationRequestOuterClass$InitializationDeviceInfo DEFAULT_INSTANCE = register(new InitializationRequestOuterClass$InitializationDeviceInfo());
    private String deviceMake_ = "";
    private String deviceModel_ = "";
    private String osVersion_ = "";
    private String bundleId_ = "";

    public void setDeviceMake(String value) { deviceMake_ = value; }
    public void setDeviceModel(String value) { deviceModel_ = value; }
    public void setOsVersion(String value) { osVersion_ = value; }
    public void setBundleId(String value) { bundleId_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, InitializationRequestOuterClass$InitializationDeviceInfo::new,
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208",
                "deviceMake_", "deviceModel_", "osVersion_", "bundleId_");
    }
}
