// Stand-in for the Unity Ads gateway.v1 protobuf-lite message RequestTimeoutPolicy: the fields that app.gateway sets and reads.
package gateway.v1;

public final class NativeConfigurationOuterClass$RequestTimeoutPolicy extends LiteMessage {
    private static final NativeConfigurationOuterClass$RequestTimeoutPolicy DEFAULT_INSTANCE = register(new NativeConfigurationOuterClass$RequestTimeoutPolicy());
    private int connectTimeoutMs_;
    private int readTimeoutMs_;
    private int writeTimeoutMs_;

    public void setConnectTimeoutMs(int value) { connectTimeoutMs_ = value; }
    public void setReadTimeoutMs(int value) { readTimeoutMs_ = value; }
    public void setWriteTimeoutMs(int value) { writeTimeoutMs_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, NativeConfigurationOuterClass$RequestTimeoutPolicy::new,
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004",
                "connectTimeoutMs_", "readTimeoutMs_", "writeTimeoutMs_");
    }
}
