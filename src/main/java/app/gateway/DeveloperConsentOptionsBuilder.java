/*
 * Builds a developer consent message that holds a list of options: addAllOptions appends to the
 * held message after copyOnWrite, and getOptionsList hands back an unmodifiable wrapper over the
 * current list.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsent;

import java.util.Collections;
import java.util.List;

public final class DeveloperConsentOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAllOptions(Iterable iterable) {
        // Copy before appending so the default instance and any message already built keep their
        // own lists.
        copyOnWrite();
        ((DeveloperConsentOuterClass$DeveloperConsent) this.instance).addAllOptions(iterable);
    }

    /**
     * Read-only view. Reading needs no copyOnWrite; change the options through addAllOptions.
     */
    public final List getOptionsList() {
        return Collections.unmodifiableList(((DeveloperConsentOuterClass$DeveloperConsent) this.instance).getOptionsList());
    }

    public DeveloperConsentOptionsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
