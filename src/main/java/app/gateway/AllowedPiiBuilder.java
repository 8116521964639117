/*
 * Reads and writes the idfa and idfv flags of an AllowedPii message. The setters call copyOnWrite
 * first, so built messages stay unchanged. The getters read the current instance directly, because
 * reading needs no private copy.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AllowedPiiOuterClass$AllowedPii;

public final class AllowedPiiBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AllowedPiiBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


    public final boolean getIdfa() {
        return ((AllowedPiiOuterClass$AllowedPii) instance).getIdfa();
    }

    public final void setIdfa(boolean value) {
        copyOnWrite();
        ((AllowedPiiOuterClass$AllowedPii) instance).setIdfa(value);
    }

    public final boolean getIdfv() {
        return ((AllowedPiiOuterClass$AllowedPii) instance).getIdfv();
    }

    public final void setIdfv(boolean value) {
        copyOnWrite();
        ((AllowedPiiOuterClass$AllowedPii) instance).setIdfv(value);
    }
}
