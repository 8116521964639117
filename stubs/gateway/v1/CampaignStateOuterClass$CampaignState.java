// Stand-in for the Unity Ads gateway.v1 protobuf-lite message CampaignState: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import java.util.List;

public final class CampaignStateOuterClass$CampaignState extends LiteMessage {
    private static final CampaignStateOuterClass$CampaignState DEFAULT_INSTANCE = register(new CampaignStateOuterClass$CampaignState());
    private Internal.ProtobufList<CampaignStateOuterClass$Campaign> loadedCampaigns_ = emptyProtobufList();
    private Internal.ProtobufList<CampaignStateOuterClass$Campaign> shownCampaigns_ = emptyProtobufList();

    public static CampaignStateOuterClass$CampaignState getDefaultInstance() { return DEFAULT_INSTANCE; }
    public List<CampaignStateOuterClass$Campaign> getLoadedCampaignsList() { return loadedCampaigns_; }
    public void addAllLoadedCampaigns(Iterable values) {
        if (!loadedCampaigns_.isModifiable()) loadedCampaigns_ = mutableCopy(loadedCampaigns_);
        AbstractMessageLite.addAll(values, loadedCampaigns_);
    }
    public List<CampaignStateOuterClass$Campaign> getShownCampaignsList() { return shownCampaigns_; }
    public void addAllShownCampaigns(Iterable values) {
        if (!shownCampaigns_.isModifiable()) shownCampaigns_ = mutableCopy(shownCampaigns_);
        AbstractMessageLite.addAll(values, shownCampaigns_);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, CampaignStateOuterClass$CampaignState::new,
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b",
                "loadedCampaigns_", CampaignStateOuterClass$Campaign.class, "shownCampaigns_", CampaignStateOuterClass$Campaign.class);
    }
}
