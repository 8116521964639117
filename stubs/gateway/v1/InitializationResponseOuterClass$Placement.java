// Stand-in for the Unity Ads gateway.v1 protobuf-lite message Placement: no fields, as nothing here sets any.
package gateway.v1;

public final class InitializationResponseOuterClass$Placement extends LiteMessage {
    private static final InitializationResponseOuterClass$Placement DEFAULT_INSTANCE = register(new InitializationResponseOuterClass$Placement());

    public static InitializationResponseOuterClass$Placement getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, InitializationResponseOuterClass$Placement::new,
                "\u0000\u0000");
    }
}
