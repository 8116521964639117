// Stand-in for the Unity Ads gateway.v1 protobuf-lite message InitializationCompletedEventRequest: the fields that app.gateway sets and reads.
package gateway.v1;

public final class InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest extends LiteMessage {
    private static final InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest DEFAULT_INSTANCE = register(new InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest());
    private StaticDeviceInfoOuterClass$StaticDeviceInfo staticDeviceInfo_;
    private DynamicDeviceInfoOuterClass$DynamicDeviceInfo dynamicDeviceInfo_;

    public void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) { staticDeviceInfo_ = value; }
    public void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) { dynamicDeviceInfo_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest::new,
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t",
                "staticDeviceInfo_", "dynamicDeviceInfo_");
    }
}
