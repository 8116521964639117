/*
 * Collects the loaded and shown campaign lists of a campaign state. The getters return
 * unmodifiable views, so changes must go through the addAll methods. Those methods call
 * copyOnWrite before appending the given items to the instance.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.CampaignStateOuterClass$CampaignState;

import java.util.Collections;
import java.util.List;

public final class CampaignStateBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public CampaignStateBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


    public final List getLoadedCampaignsList() {
        return Collections.unmodifiableList(
                ((CampaignStateOuterClass$CampaignState) instance).getLoadedCampaignsList());
    }

    /**
     * Appends the iterable's items after any loaded campaigns already present instead of replacing
     * them.
     */
    public final void addAllLoadedCampaigns(
            Iterable iterable) {
        copyOnWrite();
        ((CampaignStateOuterClass$CampaignState) instance).addAllLoadedCampaigns(iterable);
    }

    public final List getShownCampaignsList() {
        return Collections.unmodifiableList(
                ((CampaignStateOuterClass$CampaignState) instance).getShownCampaignsList());
    }

    public final void addAllShownCampaigns(
            Iterable iterable) {
        copyOnWrite();
        ((CampaignStateOuterClass$CampaignState) instance).addAllShownCampaigns(iterable);
    }
}
