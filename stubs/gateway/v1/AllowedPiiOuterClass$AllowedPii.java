// Stand-in for the Unity Ads gateway.v1 protobuf-lite message AllowedPii: the fields that app.gateway sets and reads.
package gateway.v1;

public final class AllowedPiiOuterClass$AllowedPii extends LiteMessage {
    private static final AllowedPiiOuterClass$AllowedPii DEFAULT_INSTANCE = register(new AllowedPiiOuterClass$AllowedPii());
    private boolean idfa_;
    private boolean idfv_;

    public boolean getIdfa() { return idfa_; }
    public void setIdfa(boolean value) { idfa_ = value; }
    public boolean getIdfv() { return idfv_; }
    public void setIdfv(boolean value) { idfv_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, AllowedPiiOuterClass$AllowedPii::new,
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007",
                "idfa_", "idfv_");
    }
}
