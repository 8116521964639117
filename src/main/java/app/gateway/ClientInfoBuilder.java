package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.ClientInfoOuterClass$ClientInfo;
import gateway.v1.ClientInfoOuterClass$MediationProvider;
import gateway.v1.ClientInfoOuterClass$Platform;

/**
 * Builder for a ClientInfo message. Each setter calls copyOnWrite first, so a message already
 * returned by build() is not changed by later setter calls.
 */
public final class ClientInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ClientInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Only reads from the instance, so no copy is needed first.
     */
    public final ClientInfoOuterClass$MediationProvider getMediationProvider2() {
        return ((ClientInfoOuterClass$ClientInfo) this.instance).getMediationProvider();
    }

    public final void setCustomMediationName2(String str) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setCustomMediationName(str);
    }

    public final void setGameId2(String str) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setGameId(str);
    }

    public final void setMediationProvider2(ClientInfoOuterClass$MediationProvider clientInfoOuterClass$MediationProvider) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setMediationProvider(clientInfoOuterClass$MediationProvider);
    }

    public final void setMediationVersion2(String str) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setMediationVersion(str);
    }

    public final void setPlatform2(ClientInfoOuterClass$Platform clientInfoOuterClass$Platform) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setPlatform(clientInfoOuterClass$Platform);
    }

    /**
     * Takes no argument and always writes the fixed value 4930.
     */
    public final void setSdkVersion2() {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setSdkVersion(4930);
    }

    /**
     * Takes no argument and always writes the fixed name "4.9.3".
     */
    public final void setSdkVersionName2() {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setSdkVersionName("4.9.3");
    }

    public final void setTest2(boolean z) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) this.instance).setTest(z);
    }
}
