/*
 * Fills in a campaign entry: placement id, data bytes, load and show timestamps, impression
 * opportunity id and data version. It implements CampaignOrBuilder rather than
 * MessageLiteOrBuilder directly. Each setter calls copyOnWrite before casting the instance to the
 * campaign type, so the constructor needs the campaign default instance, and campaigns built
 * earlier stay unchanged.
 */
package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import gateway.v1.CampaignStateOuterClass$Campaign;
import gateway.v1.TimestampsOuterClass$Timestamps;

public final class CampaignBuilder extends GeneratedMessageLite.Builder
        implements CampaignOrBuilder {
    public CampaignBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setPlacementId(String value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setPlacementId(value);
    }

    public final void setData(ByteString value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setData(value);
    }

    /**
     * Load and show timestamps are separate fields, so setting one leaves the other as it was.
     */
    public final void setLoadTimestamp(TimestampsOuterClass$Timestamps value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setLoadTimestamp(value);
    }

    public final void setShowTimestamp(TimestampsOuterClass$Timestamps value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setShowTimestamp(value);
    }

    public final void setImpressionOpportunityId(ByteString value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setImpressionOpportunityId(value);
    }

    public final void setDataVersion(int value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) instance).setDataVersion(value);
    }
}
