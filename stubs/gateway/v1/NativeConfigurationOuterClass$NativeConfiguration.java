// Stand-in for the Unity Ads gateway.v1 protobuf-lite message NativeConfiguration: the fields that app.gateway sets and reads.
package gateway.v1;

public final class NativeConfigurationOuterClass$NativeConfiguration extends LiteMessage {
    private static final NativeConfigurationOuterClass$NativeConfiguration DEFAULT_INSTANCE = register(new NativeConfigurationOuterClass$NativeConfiguration());
    private NativeConfigurationOuterClass$RequestPolicy adPolicy_;
    private NativeConfigurationOuterClass$RequestPolicy initPolicy_;
    private NativeConfigurationOuterClass$RequestPolicy operativeEventPolicy_;
    private NativeConfigurationOuterClass$RequestPolicy otherPolicy_;
    private NativeConfigurationOuterClass$DiagnosticEventsConfiguration diagnosticEvents_;

    public void setAdPolicy(NativeConfigurationOuterClass$RequestPolicy value) { adPolicy_ = value; }
    public void setInitPolicy(NativeConfigurationOuterClass$RequestPolicy value) { initPolicy_ = value; }
    public void setOperativeEventPolicy(NativeConfigurationOuterClass$RequestPolicy value) { operativeEventPolicy_ = value; }
    public void setOtherPolicy(NativeConfigurationOuterClass$RequestPolicy value) { otherPolicy_ = value; }
    public void setDiagnosticEvents(NativeConfigurationOuterClass$DiagnosticEventsConfiguration value) { diagnosticEvents_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, NativeConfigurationOuterClass$NativeConfiguration::new,
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t",
                "adPolicy_", "initPolicy_", "operativeEventPolicy_", "otherPolicy_", "diagnosticEvents_");
    }
}
