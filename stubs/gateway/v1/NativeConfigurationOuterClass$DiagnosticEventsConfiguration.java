// Stand-in for the Unity Ads gateway.v1 protobuf-lite message DiagnosticEventsConfiguration: the fields that app.gateway sets and reads.
package gateway.v1;

public final class NativeConfigurationOuterClass$DiagnosticEventsConfiguration extends LiteMessage {
    private static final NativeConfigurationOuterClass$DiagnosticEventsConfiguration DEFAULT_INSTANCE = register(new NativeConfigurationOuterClass$DiagnosticEventsConfiguration());
    private boolean enabled_;
    private int maxBatchIntervalMs_;
    private int maxBatchSize_;
    private boolean ttmEnabled_;

    public void setEnabled(boolean value) { enabled_ = value; }
    public void setMaxBatchIntervalMs(int value) { maxBatchIntervalMs_ = value; }
    public void setMaxBatchSize(int value) { maxBatchSize_ = value; }
    public void setTtmEnabled(boolean value) { ttmEnabled_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, NativeConfigurationOuterClass$DiagnosticEventsConfiguration::new,
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u0004\u0004\u0007",
                "enabled_", "maxBatchIntervalMs_", "maxBatchSize_", "ttmEnabled_");
    }
}
