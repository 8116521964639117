// Stand-in for the Unity Ads gateway.v1 protobuf-lite message RequestPolicy: the fields that app.gateway sets and reads.
package gateway.v1;

public final class NativeConfigurationOuterClass$RequestPolicy extends LiteMessage {
    private static final NativeConfigurationOuterClass$RequestPolicy DEFAULT_INSTANCE = register(new NativeConfigurationOuterClass$RequestPolicy());
    private NativeConfigurationOuterClass$RequestRetryPolicy retryPolicy_;
    private NativeConfigurationOuterClass$RequestTimeoutPolicy timeoutPolicy_;

    public void setRetryPolicy(NativeConfigurationOuterClass$RequestRetryPolicy value) { retryPolicy_ = value; }
    public void setTimeoutPolicy(NativeConfigurationOuterClass$RequestTimeoutPolicy value) { timeoutPolicy_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, NativeConfigurationOuterClass$RequestPolicy::new,
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t",
                "retryPolicy_", "timeoutPolicy_");
    }
}
