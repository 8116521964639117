// Stand-in for the Unity Ads gateway.v1 protobuf-lite message Campaign: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.ByteString;

public final class CampaignStateOuterClass$Campaign extends LiteMessage {
    private static final CampaignStateOuterClass$Campaign DEFAULT_INSTANCE = register(new CampaignStateOuterClass$Campaign());
    private String placementId_ = "";
    private ByteString data_ = ByteString.EMPTY;
    private TimestampsOuterClass$Timestamps loadTimestamp_;
    private TimestampsOuterClass$Timestamps showTimestamp_;
    private ByteString impressionOpportunityId_ = ByteString.EMPTY;
    private int dataVersion_;

    public static CampaignStateOuterClass$Campaign getDefaultInstance() { return DEFAULT_INSTANCE; }
    public void setPlacementId(String value) { placementId_ = value; }
    public void setData(ByteString value) { data_ = value; }
    public void setLoadTimestamp(TimestampsOuterClass$Timestamps value) { loadTimestamp_ = value; }
    public void setShowTimestamp(TimestampsOuterClass$Timestamps value) { showTimestamp_ = value; }
    public void setImpressionOpportunityId(ByteString value) { impressionOpportunityId_ = value; }
    public void setDataVersion(int value) { dataVersion_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, CampaignStateOuterClass$Campaign::new,
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\t\u0004\t\u0005\n\u0006\u0004",
                "placementId_", "data_", "loadTimestamp_", "showTimestamp_", "impressionOpportunityId_", "dataVersion_");
    }
}
