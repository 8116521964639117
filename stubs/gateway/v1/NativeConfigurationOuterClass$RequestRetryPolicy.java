// Stand-in for the Unity Ads gateway.v1 protobuf-lite message RequestRetryPolicy: the fields that app.gateway sets and reads.
package gateway.v1;

public final class NativeConfigurationOuterClass$RequestRetryPolicy extends LiteMessage {
    private static final NativeConfigurationOuterClass$RequestRetryPolicy DEFAULT_INSTANCE = register(new NativeConfigurationOuterClass$RequestRetryPolicy());
    private int maxDuration_;
    private int retryWaitBase_;
    private float retryJitterPct_;
    private boolean shouldStoreLocally_;

    public static NativeConfigurationOuterClass$RequestRetryPolicy getDefaultInstance() { return DEFAULT_INSTANCE; }
    public void setMaxDuration(int value) { maxDuration_ = value; }
    public void setRetryWaitBase(int value) { retryWaitBase_ = value; }
    public void setRetryJitterPct(float value) { retryJitterPct_ = value; }
    public void setShouldStoreLocally(boolean value) { shouldStoreLocally_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, NativeConfigurationOuterClass$RequestRetryPolicy::new,
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0001\u0004\u0007",
                "maxDuration_", "retryWaitBase_", "retryJitterPct_", "shouldStoreLocally_");
    }
}
