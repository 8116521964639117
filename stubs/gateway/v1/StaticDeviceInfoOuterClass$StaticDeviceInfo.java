// Stand-in for the Unity Ads gateway.v1 protobuf-lite message StaticDeviceInfo: no fields, as nothing here sets any.
package gateway.v1;

public final class StaticDeviceInfoOuterClass$StaticDeviceInfo extends LiteMessage {
    private static final StaticDeviceInfoOuterClass$StaticDeviceInfo DEFAULT_INSTANCE = register(new StaticDeviceInfoOuterClass$StaticDeviceInfo());

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, StaticDeviceInfoOuterClass$StaticDeviceInfo::new,
                "\u0000\u0000");
    }
}
