// Stand-in for the Unity Ads gateway.v1 protobuf-lite message AdRequest: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.ByteString;

public final class AdRequestOuterClass$AdRequest extends LiteMessage {
    private static final AdRequestOuterClass$AdRequest DEFAULT_INSTANCE = register(new AdRequestOuterClass$AdRequest());
    private ByteString impressionOpportunityId_ = ByteString.EMPTY;
    private String placementId_ = "";
    private StaticDeviceInfoOuterClass$StaticDeviceInfo staticDeviceInfo_;
    private DynamicDeviceInfoOuterClass$DynamicDeviceInfo dynamicDeviceInfo_;
    private CampaignStateOuterClass$CampaignState campaignState_;
    private SessionCountersOuterClass$SessionCounters sessionCounters_;
    private int webviewVersion_;
    private boolean requestImpressionConfiguration_;

    public static AdRequestOuterClass$AdRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public void setImpressionOpportunityId(ByteString value) { impressionOpportunityId_ = value; }
    public void setPlacementId(String value) { placementId_ = value; }
    public void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) { staticDeviceInfo_ = value; }
    public void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) { dynamicDeviceInfo_ = value; }
    public void setCampaignState(CampaignStateOuterClass$CampaignState value) { campaignState_ = value; }
    public void setSessionCounters(SessionCountersOuterClass$SessionCounters value) { sessionCounters_ = value; }
    public void setWebviewVersion(int value) { webviewVersion_ = value; }
    public void setRequestImpressionConfiguration(boolean value) { requestImpressionConfiguration_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, AdRequestOuterClass$AdRequest::new,
                "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\n\u0002\u0208\u0003\t\u0004\t\u0005\t\u0006\t\u0007\u0004\u0008\u0007",
                "impressionOpportunityId_", "placementId_", "staticDeviceInfo_", "dynamicDeviceInfo_", "campaignState_", "sessionCounters_", "webviewVersion_", "requestImpressionConfiguration_");
    }
}
