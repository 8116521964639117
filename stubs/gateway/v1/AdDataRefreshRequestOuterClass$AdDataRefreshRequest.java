// Stand-in for the Unity Ads gateway.v1 protobuf-lite message AdDataRefreshRequest: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.ByteString;

public final class AdDataRefreshRequestOuterClass$AdDataRefreshRequest extends LiteMessage {
    private static final AdDataRefreshRequestOuterClass$AdDataRefreshRequest DEFAULT_INSTANCE = register(new AdDataRefreshRequestOuterClass$AdDataRefreshRequest());
    private ByteString adDataRefreshToken_ = ByteString.EMPTY;
    private ByteString impressionOpportunityId_ = ByteString.EMPTY;
    private CampaignStateOuterClass$CampaignState campaignState_;
    private StaticDeviceInfoOuterClass$StaticDeviceInfo staticDeviceInfo_;
    private DynamicDeviceInfoOuterClass$DynamicDeviceInfo dynamicDeviceInfo_;
    private SessionCountersOuterClass$SessionCounters sessionCounters_;

    public void setAdDataRefreshToken(ByteString value) { adDataRefreshToken_ = value; }
    public void setImpressionOpportunityId(ByteString value) { impressionOpportunityId_ = value; }
    public void setCampaignState(CampaignStateOuterClass$CampaignState value) { campaignState_ = value; }
    public void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) { staticDeviceInfo_ = value; }
    public void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) { dynamicDeviceInfo_ = value; }
    public void setSessionCounters(SessionCountersOuterClass$SessionCounters value) { sessionCounters_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, AdDataRefreshRequestOuterClass$AdDataRefreshRequest::new,
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\n\u0002\n\u0003\t\u0004\t\u0005\t\u0006\t",
                "adDataRefreshToken_", "impressionOpportunityId_", "campaignState_", "staticDeviceInfo_", "dynamicDeviceInfo_", "sessionCounters_");
    }
}
