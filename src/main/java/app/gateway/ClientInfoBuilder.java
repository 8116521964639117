/*
 * Mutable builder for the ClientInfo protobuf message. Each setter first calls copyOnWrite so that
 * the message held in instance is its own copy, then passes the value to that message's setter.
 * The one getter reads straight from instance.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.ClientInfoOuterClass$ClientInfo;
import gateway.v1.ClientInfoOuterClass$MediationProvider;
import gateway.v1.ClientInfoOuterClass$Platform;

public final class ClientInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ClientInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Reads from the message being built, so it reflects any earlier setMediationProvider call on
     * this builder.
     */
    public final ClientInfoOuterClass$MediationProvider getMediationProvider() {
        return ((ClientInfoOuterClass$ClientInfo) this.instance).getMediationProvider();
    }

    public final void setCustomMediationName(String value) {
        // Without this call, a message already returned by build could still be changed through
        // this builder.
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setCustomMediationName(value);
    }

    public final void setGameId(String value) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setGameId(value);
    }

    public final void setMediationProvider(ClientInfoOuterClass$MediationProvider value) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setMediationProvider(value);
    }

    public final void setMediationVersion(String value) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setMediationVersion(value);
    }

    public final void setPlatform(ClientInfoOuterClass$Platform value) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setPlatform(value);
    }

    /**
     * Takes no argument and always writes the fixed value 4930; setSdkVersionName below likewise
     * always writes "4.9.3".
     */
    public final void setSdkVersion() {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setSdkVersion(4930);
    }

    public final void setSdkVersionName() {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setSdkVersionName("4.9.3");
    }

    public final void setTest(boolean value) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setTest(value);
    }
}
