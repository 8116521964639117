// Stand-in for the Unity Ads gateway.v1 protobuf-lite message Timestamps: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.Timestamp;

public final class TimestampsOuterClass$Timestamps extends LiteMessage {
    private static final TimestampsOuterClass$Timestamps DEFAULT_INSTANCE = register(new TimestampsOuterClass$Timestamps());
    private Timestamp timestamp_;
    private long sessionTimestamp_;

    public static TimestampsOuterClass$Timestamps getDefaultInstance() { return DEFAULT_INSTANCE; }
    public void setTimestamp(Timestamp value) { timestamp_ = value; }
    public void setSessionTimestamp(long value) { sessionTimestamp_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, TimestampsOuterClass$Timestamps::new,
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0002",
                "timestamp_", "sessionTimestamp_");
    }
}
