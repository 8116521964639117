/*
 * Builds an ad player config request from a configuration token, an impression opportunity id and
 * a placement id. Each setter calls copyOnWrite before passing the value to the cast instance, so
 * messages already built from this builder are not changed. The constructor must receive the
 * request's default instance, or the casts fail.
 */
package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest;

public final class AdPlayerConfigRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AdPlayerConfigRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


    public final void setConfigurationToken(ByteString value) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) instance).setConfigurationToken(value);
    }

    public final void setImpressionOpportunityId(ByteString value) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) instance).setImpressionOpportunityId(value);
    }

    public final void setPlacementId(String value) {
        copyOnWrite();
        ((AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest) instance).setPlacementId(value);
    }
}
