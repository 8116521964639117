/*
 * Builds a developer consent option message by writing its type, custom type and choice straight
 * into the protobuf-lite message held by the base builder, and reads the type back from that same
 * message.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentChoice;
import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentOption;
import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentType;

/**
 * Only the three setters call copyOnWrite. getType just reads the held message, so calling it
 * never changes or copies anything.
 */
public final class DeveloperConsentOptionBuilder extends GeneratedMessageLite.Builder implements DeveloperConsentOptionOrBuilder {
    public final DeveloperConsentOuterClass$DeveloperConsentType getType() {
        return ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).getType();
    }

    public final void setCustomType(String customType) {
        // copyOnWrite comes first so the held message is a private mutable copy; without it the
        // write could land in the default instance or in a message already returned by build.
        copyOnWrite();
        ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).setCustomType(customType);
    }

    public final void setType(DeveloperConsentOuterClass$DeveloperConsentType type) {
        copyOnWrite();
        ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).setType(type);
    }

    public final void setValue(DeveloperConsentOuterClass$DeveloperConsentChoice choice) {
        copyOnWrite();
        ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).setValue(choice);
    }

    /**
     * The base builder keeps defaultInstance as the starting message that every setter works from.
     */
    public DeveloperConsentOptionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
