/*
 * Builds an operative event request by writing its parts straight into the held protobuf-lite
 * message. These parts are the event type and identifiers, the session id, device info, campaign
 * state, session counters and extra data. Each setter calls copyOnWrite before it writes and
 * touches one field, so the setters can be called in any order. No setter reads another field, and
 * none checks that the fields agree with each other; the caller puts together whatever set of
 * values it needs before build.
 */
package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.CampaignStateOuterClass$CampaignState;
import gateway.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfo;
import gateway.v1.OperativeEventRequestOuterClass$OperativeEventRequest;
import gateway.v1.OperativeEventRequestOuterClass$OperativeEventType;
import gateway.v1.SessionCountersOuterClass$SessionCounters;
import gateway.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo;

public final class OperativeEventRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAdditionalData(ByteString byteString) {
        // Stores the extra data as raw bytes; the builder neither reads nor checks their contents.
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setAdditionalData(byteString);
    }

    public final void setCampaignState(CampaignStateOuterClass$CampaignState campaignState) {
        // Takes a finished campaign state message; later changes to another builder do not reach
        // this request unless it is set again.
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setCampaignState(campaignState);
    }

    public final void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo dynamicDeviceInfo) {
        // Dynamic and static device info are separate messages, each with its own setter, and
        // either can be set without the other.
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setDynamicDeviceInfo(dynamicDeviceInfo);
    }

    public final void setEventId(ByteString byteString) {
        // The event id is a ByteString and is stored as bytes, while setSid takes a String; the
        // two ids are kept in different forms.
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setEventId(byteString);
    }

    public final void setEventType(OperativeEventRequestOuterClass$OperativeEventType eventType) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setEventType(eventType);
    }

    public final void setImpressionOpportunityId(ByteString byteString) {
        // Stored as raw bytes like the event id; nothing here ties it to the event id or checks
        // it.
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setImpressionOpportunityId(byteString);
    }

    public final void setSessionCounters(SessionCountersOuterClass$SessionCounters sessionCounters) {
        // Takes a finished session counters message, such as one built with SessionCountersBuilder
        // in this package.
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setSessionCounters(sessionCounters);
    }

    public final void setSid(String sid) {
        // The session id goes in as text; calling this again replaces the earlier value.
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setSid(sid);
    }

    public final void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo staticDeviceInfo) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setStaticDeviceInfo(staticDeviceInfo);
    }

    public final void setTrackingToken(ByteString byteString) {
        // The tracking token is stored as given, in bytes, with no check on its contents.
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setTrackingToken(byteString);
    }

    public OperativeEventRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
