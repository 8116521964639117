// Stand-in for the Unity Ads gateway.v1 protobuf-lite message DeveloperConsent: the fields that app.gateway sets and reads.
package gateway.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import java.util.List;

public final class DeveloperConsentOuterClass$DeveloperConsent extends LiteMessage {
    private static final DeveloperConsentOuterClass$DeveloperConsent DEFAULT_INSTANCE = register(new DeveloperConsentOuterClass$DeveloperConsent());
    private Internal.ProtobufList<DeveloperConsentOuterClass$DeveloperConsentOption> options_ = emptyProtobufList();

    public List<DeveloperConsentOuterClass$DeveloperConsentOption> getOptionsList() { return options_; }
    public void addAllOptions(Iterable values) {
        if (!options_.isModifiable()) options_ = mutableCopy(options_);
        AbstractMessageLite.addAll(values, options_);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, DeveloperConsentOuterClass$DeveloperConsent::new,
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                "options_", DeveloperConsentOuterClass$DeveloperConsentOption.class);
    }
}
