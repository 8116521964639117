// Stand-in for the Unity Ads gateway.v1 protobuf-lite message OperativeEventRequest: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.ByteString;

public final class OperativeEventRequestOuterClass$OperativeEventRequest extends LiteMessage {
    private static final OperativeEventRequestOuterClass$OperativeEventRequest DEFAULT_INSTANCE = register(new OperativeEventRequestOuterClass$OperativeEventRequest());
    private ByteString additionalData_ = ByteString.EMPTY;
    private CampaignStateOuterClass$CampaignState campaignState_;
    private DynamicDeviceInfoOuterClass$DynamicDeviceInfo dynamicDeviceInfo_;
    private ByteString eventId_ = ByteString.EMPTY;
    private int eventType_;
    private ByteString impressionOpportunityId_ = ByteString.EMPTY;
    private SessionCountersOuterClass$SessionCounters sessionCounters_;
    private String sid_ = "";
    private StaticDeviceInfoOuterClass$StaticDeviceInfo staticDeviceInfo_;
    private ByteString trackingToken_ = ByteString.EMPTY;

    public void setAdditionalData(ByteString value) { additionalData_ = value; }
    public void setCampaignState(CampaignStateOuterClass$CampaignState value) { campaignState_ = value; }
    public void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) { dynamicDeviceInfo_ = value; }
    public void setEventId(ByteString value) { eventId_ = value; }
    public void setEventType(OperativeEventRequestOuterClass$OperativeEventType value) { eventType_ = value.getNumber(); }
    public void setImpressionOpportunityId(ByteString value) { impressionOpportunityId_ = value; }
    public void setSessionCounters(SessionCountersOuterClass$SessionCounters value) { sessionCounters_ = value; }
    public void setSid(String value) { sid_ = value; }
    public void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) { staticDeviceInfo_ = value; }
    public void setTrackingToken(ByteString value) { trackingToken_ = value; }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, OperativeEventRequestOuterClass$OperativeEventRequest::new,
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\n\u0002\t\u0003\t\u0004\n\u0005\f\u0006\n\u0007\t\u0008\u0208\t\t\n\n",
                "additionalData_", "campaignState_", "dynamicDeviceInfo_", "eventId_", "eventType_", "impressionOpportunityId_", "sessionCounters_", "sid_", "staticDeviceInfo_", "trackingToken_");
    }
}
