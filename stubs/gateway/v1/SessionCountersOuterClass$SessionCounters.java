// Stand-in for the Unity Ads gateway.v1 protobuf-lite message SessionCounters: the fields that app.gateway sets and reads.
package gateway.v1;

public final class SessionCountersOuterClass$SessionCounters extends LiteMessage {
    private static final SessionCountersOuterClass$SessionCounters DEFAULT_INSTANCE = register(new SessionCountersOuterClass$SessionCounters());
    private int loadRequests_;
    private int loadRequestsAdm_;

    public static SessionCountersOuterClass$SessionCounters getDefaultInstance() { return DEFAULT_INSTANCE; }
    public int getLoadRequests() { return loadRequests_; }
    public void setLoadRequests(int value) { loadRequests_ = value; }
    public int getLoadRequestsAdm() { return loadRequestsAdm_; }
    public void setLoadRequestsAdm(int value) { loadRequestsAdm_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, SessionCountersOuterClass$SessionCounters::new,
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004",
                "loadRequests_", "loadRequestsAdm_");
    }
}
