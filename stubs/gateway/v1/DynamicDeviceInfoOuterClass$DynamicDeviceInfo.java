// Stand-in for the Unity Ads gateway.v1 protobuf-lite message DynamicDeviceInfo: no fields, as nothing here sets any.
package gateway.v1;

public final class DynamicDeviceInfoOuterClass$DynamicDeviceInfo extends LiteMessage {
    private static final DynamicDeviceInfoOuterClass$DynamicDeviceInfo DEFAULT_INSTANCE = register(new DynamicDeviceInfoOuterClass$DynamicDeviceInfo());

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, DynamicDeviceInfoOuterClass$DynamicDeviceInfo::new,
                "\u0000\u0000");
    }
}
