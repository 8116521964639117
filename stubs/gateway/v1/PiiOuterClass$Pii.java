// Stand-in for the Unity Ads gateway.v1 protobuf-lite message Pii: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.ByteString;

public final class PiiOuterClass$Pii extends LiteMessage {
    private static final PiiOuterClass$Pii DEFAULT_INSTANCE = register(new PiiOuterClass$Pii());
    private ByteString advertisingId_ = ByteString.EMPTY;
    private ByteString openAdvertisingTrackingId_ = ByteString.EMPTY;

    public void setAdvertisingId(ByteString value) { advertisingId_ = value; }
    public void setOpenAdvertisingTrackingId(ByteString value) { openAdvertisingTrackingId_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, PiiOuterClass$Pii::new,
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n",
                "advertisingId_", "openAdvertisingTrackingId_");
    }
}
