/*
 * Assembles an ad request from identifiers, device info, campaign state, session counters and a
 * webview version. The setters return void, so calls cannot be chained. Each setter calls
 * copyOnWrite before touching the instance, which leaves earlier built messages unchanged. It then
 * casts the instance to the ad request type, which works only if the constructor was given that
 * type's default instance.
 */
package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdRequestOuterClass$AdRequest;
import gateway.v1.CampaignStateOuterClass$CampaignState;
import gateway.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfo;
import gateway.v1.SessionCountersOuterClass$SessionCounters;
import gateway.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo;

public final class AdRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AdRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


    public final void setImpressionOpportunityId(ByteString value) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) instance).setImpressionOpportunityId(value);
    }

    public final void setPlacementId(String value) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) instance).setPlacementId(value);
    }

    public final void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) instance).setStaticDeviceInfo(value);
    }

    public final void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) instance).setDynamicDeviceInfo(value);
    }

    public final void setCampaignState(CampaignStateOuterClass$CampaignState value) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) instance).setCampaignState(value);
    }

    public final void setSessionCounters(SessionCountersOuterClass$SessionCounters value) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) instance).setSessionCounters(value);
    }

    /**
     * The int is passed on unchecked; this builder enforces no range on the webview version.
     */
    public final void setWebviewVersion(int value) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) instance).setWebviewVersion(value);
    }

    // Always asks the gateway for the impression configuration.
    public final void setRequestImpressionConfiguration() {
        // The method takes no argument, so this builder's own setters can turn the flag on but
        // never turn it back off.
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) instance).setRequestImpressionConfiguration(true);
    }
}
