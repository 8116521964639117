// Stand-in for the Unity Ads gateway.v1 protobuf-lite message AdPlayerConfigRequest: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.ByteString;

public final class AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest extends LiteMessage {
    private static final AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest DEFAULT_INSTANCE = register(new AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest());
    private ByteString configurationToken_ = ByteString.EMPTY;
    private ByteString impressionOpportunityId_ = ByteString.EMPTY;
    private String placementId_ = "";

    public void setConfigurationToken(ByteString value) { configurationToken_ = value; }
    public void setImpressionOpportunityId(ByteString value) { impressionOpportunityId_ = value; }
    public void setPlacementId(String value) { placementId_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest::new,
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\n\u0003\u0208",
                "configurationToken_", "impressionOpportunityId_", "placementId_");
    }
}
